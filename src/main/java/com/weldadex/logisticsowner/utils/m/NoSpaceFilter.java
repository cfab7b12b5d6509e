/*
 * Drops an insertion that is exactly one space; longer text that contains spaces passes.
 */
package com.weldadex.logisticsowner.utils.m;

import android.text.InputFilter;
import android.text.Spanned;

public class NoSpaceFilter implements InputFilter {
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {

        if (" ".equals((source.toString())))
            return "";
        return null;
    }
}
