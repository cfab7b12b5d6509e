package com.weldadex.logisticsowner.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

public class DialogUtils {

    public interface OnInputListener {
        void onInput(String content);
    }

    /**
     * A dialog with one text field, prefilled with initial. Confirming hands the trimmed text to
     * the listener.
     *
     * @param inputType an InputType; a bare flag such as 8192 (TYPE_NUMBER_FLAG_DECIMAL) is taken
     *                  as a number field with that flag
     */
    public static void showInputDialog(Activity activity, String title, String initial, InputFilter[] filters,
                                       int inputType, final OnInputListener listener) {
        final EditText editText = new EditText(activity);
        if ((inputType & InputType.TYPE_MASK_CLASS) == 0) {
            inputType |= InputType.TYPE_CLASS_NUMBER;
        }
        editText.setInputType(inputType);
        if (filters != null) {
            editText.setFilters(filters);
        }
        editText.setText(initial);
        editText.setSelection(editText.getText().length());

        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(editText)
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onInput(editText.getText().toString().trim());
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
