/*
 * Shows a centered pay-password dialog from dialog_paypassword, sized to 80% of the screen width.
 * Title and message are kept in fields and copied into the views during onCreate. Setters called
 * after creation update the views directly. Confirming passes the trimmed password to
 * OnPasswordResultListener and then dismisses, and the close icon dismisses without a callback.
 */
package com.weldadex.logisticsowner.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.winspread.base.utils.ToastUtils;
import com.ys.logisticsownerys.R;

public class PayPasswordDialog extends Dialog {
    private String title;
    private String message;
    private TextView tvPositive;
    private ImageView ivNegative;

    private TextView tvTitle;

    private EditText etPassword;
    private OnPasswordResultListener resultListener;
    private Context context;

    public PayPasswordDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    public PayPasswordDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * Must run after setContentView, because findViewById only searches the inflated layout.
     */
    private void findViews() {
        etPassword = findViewById(R.id.etPassword);
        tvTitle = findViewById(com.weldadex.bankselect.R.id.tvTitle);
        tvPositive = findViewById(R.id.tvPositive);
        ivNegative = findViewById(R.id.ivNegative);
        LinearLayout llContent = findViewById(R.id.llContent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the views must exist before applyText and setListeners touch them, or
        // those calls hit null fields.
        setContentView(R.layout.dialog_paypassword);
        findViews();
        applyText();

        setListeners();
        // On a 1080-pixel-wide screen the dialog becomes 864 pixels wide.
        int width = context.getResources().getDisplayMetrics().widthPixels;

        // getAttributes returns the window's own attribute object, so these edits carry into how
        // the dialog is laid out when shown.
        WindowManager.LayoutParams params = (getWindow()).getAttributes();
        params.width = (int) (width * 0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        onWindowAttributesChanged(params);
    }


    /**
     * Set message text dynamically if dialog is already shown
     *
     * @param message
     */
    public void setMessage(String message) {
        // The message goes into the password field, prefilling it. Before onCreate the value is
        // only stored, and applyText applies it later.
        this.message = message;
        if (etPassword != null) {
            etPassword.setText(this.message);
        }
    }

    /**
     * Set result listener dynamically
     */
    public void setOnPositiveClickListener(OnPasswordResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Set title dynamically
     *
     * @param title
     */
    public void setTitle(String title) {
        // This String overload sets the custom title view, not the window title. Before onCreate
        // it is stored for applyText.
        this.title = title;
        if (tvTitle != null) {
            tvTitle.setText(this.title);
        }
    }

    /**
     * Only non-null values are copied, so the layout's defaults stay for anything unset.
     */
    private void applyText() {
        if (title != null) {
            tvTitle.setText(title);
        }
        if (message != null) {
            etPassword.setText(message);
        }


    }

    private void setListeners() {
        tvPositive.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the confirm button does nothing and the dialog stays open.
                // Input is trimmed, so "  123 " is delivered as "123". Blank input shows a toast
                // without dismissing.
                if (resultListener != null) {
                    if (!TextUtils.isEmpty(etPassword.getText().toString().trim())) {
                        resultListener.onResult(etPassword.getText().toString().trim());
                    } else {
                        ToastUtils.showShortlToast("请输入支付密码");
                        return;
                    }

                    dismiss();
                }
            }
        });
        ivNegative.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    public interface OnPasswordResultListener {
        void onResult(String pwd);
    }
}
