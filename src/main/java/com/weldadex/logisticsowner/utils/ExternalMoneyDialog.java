/*
 * Builds a payment-password dialog that shows a title, an external logistics amount, a goods-value
 * rate and a goods value. It has a password field with a visibility toggle, a confirm button and a
 * close icon. The builder's setters store values, and create() inflates dialog_external_money and
 * fills the views. create() also wires the buttons: confirm passes the password to
 * OnPasswordClickListener.onNewClick only after checks, and close calls the negative listener or
 * dismisses. The builder keeps the password field and toggle of the dialog it last created, and
 * the toggle handler works on those.
 */
package com.weldadex.logisticsowner.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.winspread.base.utils.ToastUtils;
import com.ys.logisticsownerys.R;
import skin.support.content.res.SkinCompatResources;

public class ExternalMoneyDialog extends Dialog {

    public ExternalMoneyDialog(@NonNull Context context) {
        super(context);
    }


    /**
     * create() uses this constructor with R.style.Dialog.
     */
    public ExternalMoneyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);


    }

    /**
     * Implementers must also provide DialogInterface.OnClickListener.onClick, though create() only
     * calls onNewClick.
     */
    public interface OnPasswordClickListener extends DialogInterface.OnClickListener {
        void onNewClick(DialogInterface dialogInterface, String pwd);
    }

    public static class ExternalMoneyDialogBuilder {
        private Context context;
        private String title;
        private String positiveText;
        private OnPasswordClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private View contentView;
        /**
         * A value of -1 means unset for both titleColor and titleSize. titleColor is a color
         * resource id, resolved through SkinCompatResources.
         */
        private int titleColor = -1;
        private int titleSize = -1;
        private String externalMoney;//外部计算物流金额
        private String goodsValueRate;//货值比例
        private String goodsValue;  //货物价值

        /**
         * These are assigned in create() and read by updatePasswordVisibility, so they refer to
         * the most recently created dialog.
         */
        AppCompatEditText passwordInput;
        ImageView visibilityToggle;

        public ExternalMoneyDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * create dialog
         */
        public ExternalMoneyDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            ExternalMoneyDialog dialog = new ExternalMoneyDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_external_money, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            passwordInput = layout.findViewById(R.id.livPassword);
            visibilityToggle = layout.findViewById(R.id.ivContentShow);


            // The title view id comes from the bankselect module's resources. A null title hides
            // the view.
            if (title != null) {
                ((TextView) layout.findViewById(com.weldadex.bankselect.R.id.tvTitle)).setText(title);
            } else {
                // if no title set the title invisibility
                layout.findViewById(com.weldadex.bankselect.R.id.tvTitle).setVisibility(View.GONE);
            }
            if (titleColor != -1) {
                ((TextView) layout.findViewById(com.weldadex.bankselect.R.id.tvTitle)).setTextColor(SkinCompatResources.getColor(context, titleColor));
            }
            if (titleSize != -1) {
                ((TextView) layout.findViewById(com.weldadex.bankselect.R.id.tvTitle)).setTextSize(titleSize);
            }
            // The confirm button only gets a click handler when both text and listener are set.
            // Otherwise tapping it does nothing.
            if (positiveText != null) {
                ((TextView) layout.findViewById(R.id.tvPositive)).setText(positiveText);

                if (positiveListener != null) {
                    layout.findViewById(R.id.tvPositive).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Empty input and input shorter than 6 characters show a toast and
                            // keep the dialog open. For example, "12345" is rejected and "123456"
                            // is passed on untrimmed. The dialog is not dismissed here, so the
                            // listener has to dismiss it.
                            if (TextUtils.isEmpty(passwordInput.getText())) {
                                ToastUtils.showShortlToast("请输入支付密码");
                                return;
                            }

                            if (passwordInput.getText().toString().length() < 6) {
                                ToastUtils.showShortlToast("密码为6~20位数字、字母或符号（字母区分大小写）");
                                return;
                            }


                            positiveListener.onNewClick(dialog, passwordInput.getText().toString());
                        }
                    });
                }
            }
            // With no negative listener the close icon simply dismisses. When a listener is set,
            // dismissing is left to it.
            layout.findViewById(R.id.ivNegative).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (negativeListener != null) {
                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            //外部计算物流金额
            if (externalMoney != null) {
                ((TextView) layout.findViewById(R.id.tvGoodsValueExternal)).setText(externalMoney);
            }
            //货值比例
            if (goodsValueRate != null) {
                ((TextView) layout.findViewById(R.id.tvGoodsValueRate)).setText(goodsValueRate + "%");
            }
            //货物价值
            if (goodsValue != null) {
                ((TextView) layout.findViewById(R.id.tvGoodsValue)).setText(goodsValue);
            } else if (contentView != null) {
                // if no message set
                // add the contentView to the dialog body
                ((LinearLayout) layout.findViewById(R.id.llContent)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.llContent))
                        .addView(contentView, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // Re-attaches the same layout as the dialog's whole content after the views have been
            // filled.
            dialog.setContentView(layout);

            // Setting a listener to the password visibility toggle
            if (visibilityToggle != null) {
                // passwordVisible starts as true while the field keeps the layout's input type.
                // The first tap therefore switches to masked input with the closed-eye icon.
                visibilityToggle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        passwordVisible = !passwordVisible;
                        updatePasswordVisibility();
                    }
                });
            }


            return dialog;
        }

        /**
         * The view is used only when no goods value is set. It then replaces everything in
         * llContent.
         */
        public ExternalMoneyDialogBuilder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public ExternalMoneyDialogBuilder setExternalMoney(String externalMoney) {
            this.externalMoney = externalMoney;
            return this;
        }

        public ExternalMoneyDialogBuilder setGoodsValue(String goodsValue) {
            this.goodsValue = goodsValue;
            return this;
        }

        /**
         * create() appends a percent sign, so "15" is shown as "15%".
         */
        public ExternalMoneyDialogBuilder setGoodsValueRate(String goodsValueRate) {
            this.goodsValueRate = goodsValueRate;
            return this;
        }

        public ExternalMoneyDialogBuilder setNegative(
                DialogInterface.OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        public ExternalMoneyDialogBuilder setPositive(int positiveText,
                                                      OnPasswordClickListener listener) {
            // The resource must be plain text, because the CharSequence from getText is cast to
            // String.
            this.positiveText = (String) context.getText(positiveText);
            this.positiveListener = listener;
            return this;
        }

        public ExternalMoneyDialogBuilder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public ExternalMoneyDialogBuilder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public ExternalMoneyDialogBuilder setTitleSize(int size) {
            this.titleSize = size;
            return this;
        }

        public ExternalMoneyDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }


        public ExternalMoneyDialogBuilder setLineShow(boolean isLineShow) {
            return this;
        }


        private boolean passwordVisible = true;

        /**
         * Visible uses plain text input with the open-eye icon. Hidden adds the password variation
         * with the closed-eye icon.
         */
        private void updatePasswordVisibility() {

            if (passwordVisible) {
                visibilityToggle.setImageResource(R.mipmap.login_open);
                passwordInput.setInputType(InputType.TYPE_CLASS_TEXT);
            } else {
                visibilityToggle.setImageResource(R.mipmap.login_close);
                passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        }


        public ExternalMoneyDialogBuilder setPositive(String positiveText,
                                                      final OnPasswordClickListener listener) {
            this.positiveText = positiveText;
            this.positiveListener = listener;
            return this;
        }


    }
}
