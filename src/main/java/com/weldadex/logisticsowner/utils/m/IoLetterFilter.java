/*
 * Drops an insertion when it is exactly one of the letters i, I, o or O.
 */
package com.weldadex.logisticsowner.utils.m;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入框不能输入字母i、I、o、O
 */

public class IoLetterFilter implements InputFilter{

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend) {
        // Compares the whole source, so a multi-character paste such as "io" is not blocked.
        if("i".equals(source.toString()) || "I".equals(source.toString())||"o".equals(source.toString()) || "O".equals(source.toString())){
            return "";
        }
        return null;
    }
}
