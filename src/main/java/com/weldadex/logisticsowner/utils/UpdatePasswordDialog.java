/*
 * A modal dialog for changing the password. It gathers three password inputs and passes their raw
 * text to a PasswordListener without comparing or validating them. The window is made
 * non-cancelable, so the close icon is the only way out, and it dismisses the dialog and then
 * calls AppConstants.exit. Confirm hides the keyboard and calls the listener, but leaves the
 * dialog open.
 */
package com.weldadex.logisticsowner.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldadex.logisticsowner.app.AppConstants;
import com.weldadex.logisticsowner.utils.m.BlankCharFilter;
import com.weldadex.logisticsowner.utils.m.NoSpaceFilter;
import com.weldadex.logisticsowner.widget.LoginInputView;
import com.winspread.base.app.App;
import com.winspread.base.utils.CommonUtils;
import com.ys.logisticsownerys.R;

public class UpdatePasswordDialog extends Dialog {

    @BindView(R.id.etOldPsd)
    LoginInputView etOldPsd;
    @BindView(R.id.etNewPsd)
    LoginInputView etNewPsd;
    @BindView(R.id.etNewPsd2)
    LoginInputView etNewPsd2;
    @BindView(R.id.ivNegative)
    ImageView ivNegative;
    @BindView(R.id.tvPositive)
    TextView tvPositive;

    private PasswordListener listener;
    private Context context;

    public UpdatePasswordDialog(@NonNull Context context, PasswordListener listener) {
        super(context, R.style.Dialog);

        this.context = context;
        this.listener = listener;
    }

    /**
     * For example, a 1080-pixel-wide screen gives a 972-pixel-wide dialog, with the height
     * wrapping its content.
     */
    private void configWindow() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (width * 0.9);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        onWindowAttributesChanged(params);
        // Back presses and outside touches are ignored, so the user must pick one of the two
        // buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_password);
        ButterKnife.bind(this);
        // Runs after binding and setContentView, once the window attributes exist for this layout.
        configWindow();

        // Each field gets the same three filters. LengthFilter(20) caps the input at 20
        // characters.
        etOldPsd.getEditText().setFilters(new InputFilter[]{new BlankCharFilter(),
                new NoSpaceFilter(), new InputFilter.LengthFilter(20)});
        etNewPsd.getEditText().setFilters(new InputFilter[]{new BlankCharFilter(),
                new NoSpaceFilter(), new InputFilter.LengthFilter(20)});
        etNewPsd2.getEditText().setFilters(new InputFilter[]{new BlankCharFilter(),
                new NoSpaceFilter(), new InputFilter.LengthFilter(20)});
    }

    @OnClick({R.id.ivNegative, R.id.tvPositive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivNegative:
                dismiss();
                AppConstants.exit();
                break;
            case R.id.tvPositive:
                CommonUtils.hideKeyboard(App.instance, tvPositive);
                // A null listener makes the button a no-op, which is the case for the theme-only
                // constructor. The dialog is never dismissed here.
                if (null != listener) {
                    listener.onResult(etOldPsd.getText().toString(), etNewPsd.getText().toString(), etNewPsd2.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    public interface PasswordListener {
        void onResult(String oldPwd, String newPwd, String newPwd2);
    }

    /**
     * No listener is set and there is no setter, so confirm does nothing for dialogs built this
     * way.
     */
    public UpdatePasswordDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }
}
