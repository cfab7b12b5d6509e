/*
 * Builds a confirm dialog from the base_dialog_common layout. ConfirmDialogBuilder collects a
 * title, message, title-line flag, button texts and listeners; create() inflates the layout, wires
 * these onto it and returns the dialog without showing it. Resource-id setters resolve their
 * strings at once through the builder's context. A null title hides the title view, and a missing
 * negative listener hides the negative button together with its divider.
 */
package com.weldadex.logisticsowner.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ys.logisticsownerys.R;

/**
 * A plain Dialog subclass whose only member is the themed constructor that create() uses.
 */
public class CommonDialog extends Dialog {

    public CommonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * A confirm dialog: title, message, a positive and an optional negative button. The listeners
     * get the dialog and dismiss it themselves.
     */
    public static class ConfirmDialogBuilder {
        /**
         * Used for string lookup and layout inflation, and as the dialog's own context.
         */
        private final Context context;
        private String title;
        private String message;
        /**
         * False by default, which keeps the title line hidden.
         */
        private boolean lineShow;
        private String positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private String negativeText;
        private DialogInterface.OnClickListener negativeListener;

        public ConfirmDialogBuilder(Context context) {
            this.context = context;
        }

        public ConfirmDialogBuilder setTitle(int title) {
            this.title = context.getString(title);
            return this;
        }

        public ConfirmDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ConfirmDialogBuilder setMessage(int message) {
            this.message = context.getString(message);
            return this;
        }

        public ConfirmDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Shows the line under the title.
         */
        public ConfirmDialogBuilder setLineShow(boolean lineShow) {
            this.lineShow = lineShow;
            return this;
        }

        public ConfirmDialogBuilder setPositive(int positiveText, DialogInterface.OnClickListener listener) {
            // Resolves the resource first, then behaves like the String overload.
            return setPositive(context.getString(positiveText), listener);
        }

        public ConfirmDialogBuilder setPositive(String positiveText, DialogInterface.OnClickListener listener) {
            this.positiveText = positiveText;
            this.positiveListener = listener;
            return this;
        }

        public ConfirmDialogBuilder setNegative(DialogInterface.OnClickListener listener) {
            // Uses the fixed label "取消" rather than a string resource.
            return setNegative("取消", listener);
        }

        public ConfirmDialogBuilder setNegative(String negativeText, DialogInterface.OnClickListener listener) {
            this.negativeText = negativeText;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Without a negative listener the dialog has only the positive button.
         */
        public CommonDialog create() {
            // The R.style.Dialog theme gives the dialog its window style.
            final CommonDialog dialog = new CommonDialog(context, R.style.Dialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.base_dialog_common, null);
            // The layout is added at wrap-content size rather than through setContentView.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView tvTitle = layout.findViewById(R.id.tvTitle);
            if (title != null) {
                tvTitle.setText(title);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
            // The message is set even when null, which leaves the message view empty.
            layout.findViewById(R.id.vTitleLine).setVisibility(lineShow ? View.VISIBLE : View.GONE);
            ((TextView) layout.findViewById(R.id.tvMessage)).setText(message);

            TextView tvPositive = layout.findViewById(R.id.tvPositive);
            // Without positiveText, the button keeps the text from the layout.
            if (positiveText != null) {
                tvPositive.setText(positiveText);
            }
            // With no listener a tap just dismisses; a supplied listener replaces that behaviour
            // and receives BUTTON_POSITIVE.
            tvPositive.setOnClickListener(v -> {
                if (positiveListener != null) {
                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                } else {
                    dialog.dismiss();
                }
            });

            TextView tvNegative = layout.findViewById(R.id.tvNegative);
            // The negative button and its divider appear only when a listener was given; the text
            // is whatever setNegative stored alongside it.
            if (negativeListener != null) {
                tvNegative.setText(negativeText);
                tvNegative.setOnClickListener(v -> negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
            } else {
                tvNegative.setVisibility(View.GONE);
                layout.findViewById(R.id.vButtonLine).setVisibility(View.GONE);
            }
            // Returned unshown, so the caller calls show().
            return dialog;
        }
    }
}
