/*
 * Shows a centered dialog, 80% of the screen wide, where the user types a contract number and
 * confirms it. The title and text can be set before or after the dialog is created. Each setter
 * stores its value and also updates the view once that view exists, and onCreate copies any stored
 * values into the views it has just looked up. Tapping the positive button hands the edited text
 * to the listener and dismisses the dialog, with the rule for empty text depending on
 * contractType. The close icon dismisses the dialog without calling the listener.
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

import java.util.regex.Pattern;

/**
 * Dialog that collects a contract number and passes it to an OnResultListener when the positive
 * button is tapped. Build it with the constructor that takes contractType to set the contract
 * type; the theme-only constructor leaves contractType null.
 */
public class ContractInputDialog extends Dialog {
    /**
     * Matches one or more ASCII letters or digits from start to end, so "AB12" passes while
     * "AB-12" and "" do not.
     */
    private static final String NUMBER_TION_REGEX = "^[a-z0-9A-Z]+$";
    private TextView titleView;
    private EditText contractEdit;
    private TextView positiveView;
    private ImageView closeView;
    private String title;
    private Context context;
    private OnResultListener resultListener;
    private String message;
    /**
     * Compared with "01" and "03" on confirm; it stays null with the theme-only constructor, which
     * then takes the branch that rejects empty text.
     */
    private String contractType;

    public interface OnResultListener {
        void onResult(String result);
    }

    /**
     * Returns false for null or empty input without running the pattern; otherwise the whole
     * string must match NUMBER_TION_REGEX. The pattern is compiled anew on each call.
     */
    public static boolean isLetterDigit(String str) {
        if (!TextUtils.isEmpty(str)) {
            Pattern p = Pattern.compile(NUMBER_TION_REGEX);
            return p.matcher(str).matches();
        }
        return false;
    }


    public ContractInputDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public ContractInputDialog(Context context, String contractType) {
        super(context, R.style.Dialog);
        this.context = context;
        this.contractType = contractType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_contract);

        // initViews must run first, because fillViews and bindListeners dereference the view
        // fields it assigns.
        initViews();

        fillViews();

        bindListeners();

        // Sets the window to 80% of the screen width, so a 1080 px screen gives 864 px, with the
        // height wrapping the content.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.width = (int) (((double) width) * 0.8);
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attr.gravity = Gravity.CENTER;
        onWindowAttributesChanged(attr);
    }


    public void setMessage(String message) {
        this.message = message;
        // Before onCreate the view is still null, so the value is only stored and fillViews
        // applies it later.
        if (contractEdit != null) {
            contractEdit.setText(message);
        }
    }

    public void setOnPositiveClickListener(OnResultListener listener) {
        this.resultListener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    private void fillViews() {
        // Applies values that were set before the dialog was created; a null field leaves the
        // layout's own text in place.
        if (title != null) {
            titleView.setText(title);
        }

        if (message != null) {
            contractEdit.setText(message);
        }
    }

    private void bindListeners() {
        positiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the button does nothing and the dialog stays open.
                if (resultListener != null) {
                    // For types "01" and "03" the text is passed on and the dialog closes whether
                    // or not the text is empty; for any other type, including null, empty text
                    // shows a short toast and keeps the dialog open.
                    if ("01".equals(contractType) || "03".equals(contractType)) {
                        if(!TextUtils.isEmpty(contractEdit.getText().toString())){
                            resultListener.onResult(contractEdit.getText().toString());
                            dismiss();
                        }else{
                            resultListener.onResult(contractEdit.getText().toString());
                            dismiss();
                        }
                    }else {
                        if (!TextUtils.isEmpty(contractEdit.getText().toString())) {
                            resultListener.onResult(contractEdit.getText().toString());
                            dismiss();
                        } else {
                            ToastUtils.showShortlToast("请输入客户合同编号");
                        }
                    }
                }

            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without invoking the listener, so no result is reported.
                ContractInputDialog.this.dismiss();
            }
        });

    }

    private void initViews() {
        contractEdit = findViewById(R.id.etContract);
        // The title id comes from the R class of another package.
        titleView = findViewById(com.weldadex.bankselect.R.id.tvTitle);
        positiveView = findViewById(R.id.tvPositive);
        closeView = findViewById(R.id.ivNegative);
        LinearLayout llContent = findViewById(R.id.llContent);
    }
}
