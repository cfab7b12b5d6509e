/*
 * Builds a login-form input row from an optional start icon, a text field and, for password
 * fields, an eye icon that toggles masking. The constructor inflates the layout, binds the views
 * through ButterKnife and then applies styled attributes read by index. setText marks non-empty
 * text set from code as auto-filled. setPswVisible clears such text when the password is revealed
 * instead of showing it.
 */
package com.weldadex.logisticsowner.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys.logisticsownerys.R;

public class LoginInputView extends RelativeLayout {

    @BindView(R.id.ivStartIcon)
    ImageView ivStartIcon;
    @BindView(R.id.etText)
    EditText etText;
    @BindView(R.id.ivContentShow)
    ImageView ivContentShow;

    /**
     * Starts true, but the constructor overwrites it from attribute 0.
     */
    private boolean passwordVisible = true;
    /**
     * True after setText with non-empty text; cleared by setText with empty text or when the
     * password is revealed.
     */
    private boolean autoFill = false;

    private void setPswVisible(boolean show) {
        passwordVisible = show;
        // Revealing uses plain TYPE_CLASS_TEXT, which replaces any input type set from attributes.
        if (passwordVisible) {
            if(autoFill) {
                etText.setText("");
                autoFill = false;
            }
            ivContentShow.setImageResource(R.mipmap.login_open);
            etText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            ivContentShow.setImageResource(R.mipmap.login_close);
            etText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

    }

    public EditText getEditText() {
        return etText;
    }

    public String getText() {
        // Trims surrounding whitespace, so "  abc " returns "abc".
        return etText.getText().toString().trim();
    }

    public boolean isAutoFill() {
        return autoFill;
    }

    public LoginInputView(Context context) {
        this(context, null);
    }

    public LoginInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public LoginInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View v = inflate(context, R.layout.view_login_input,
                this);
        // inflate with a root returns that root, so this binds the fields of this view; it must
        // come before every view access below.
        ButterKnife.bind(v);
        TypedArray a = context.obtainStyledAttributes(attrs, com.weldadex.logisticsowner.R.styleable.LoginInputView);

        // Indexes are read by position: 1 marks a password field, 0 sets the initial visibility, 2
        // the hint, 6 the start icon, 3 the input type, 4 the max length and 5 the max lines.
        boolean isPassword = a.getBoolean(1, false);

        ivContentShow.setVisibility(isPassword ? View.VISIBLE : View.GONE);

        // When attribute 0 is absent, normal fields default to visible and password fields to
        // masked.
        passwordVisible = a.getBoolean(0, !isPassword);
        setPswVisible(passwordVisible);

        String hint = a.getString(2);
        if (!TextUtils.isEmpty(hint)) {
            etText.setHint(hint);
        }

        int startRes = a.getResourceId(6, -1);
        if(startRes != -1) {
            ivStartIcon.setVisibility(View.VISIBLE);
            ivStartIcon.setImageResource(startRes);
        } else {
            ivStartIcon.setVisibility(GONE);
            // With no icon, the text gets 10 px of start padding.
            etText.setPaddingRelative(10, 0, 0, 0);
        }

        int inputType = a.getInt(3, 0);
        if (inputType != 0) {
            // Applied after setPswVisible, so it overrides the initial type until the eye icon is
            // tapped.
            etText.setInputType(inputType);
        }

        int maxLen = a.getInt(4, -1);
        if(maxLen != -1) {
            // Replaces any existing filters with just this LengthFilter.
            etText.setFilters(new InputFilter[] {
                    new InputFilter.LengthFilter(maxLen)
            });
        }

        int maxLine = a.getInt(5, -1);
        if(maxLine != -1) {
            etText.setMaxLines(maxLine);
        }

        a.recycle();
    }

    public void setText(String text) {
        if(TextUtils.isEmpty(text)) {
            autoFill = false;
        } else {
            autoFill = true;
        }
        etText.setText(text);
    }

    @Override
    public void setEnabled(boolean b) {
        // Only the inner EditText is enabled or disabled; the null check covers calls made before
        // binding.
        if (etText != null) {
            etText.setEnabled(b);
            etText.setClickable(b);
        }
    }

    @OnClick(R.id.ivContentShow)
    public void onPwdShowClick(View v) {
        setPswVisible(!passwordVisible);
    }
}
