/*
 * An InputFilter that drops whitespace and Unicode space characters from each inserted range and
 * keeps the other characters in order.
 */
package com.weldadex.logisticsowner.utils.m;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Removes every whitespace character from inserted text, so pasted text keeps its other characters.
 */
public class BlankCharFilter implements InputFilter {
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean removed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isWhitespace(c) || Character.isSpaceChar(c)) {
                removed = true;
            } else {
                kept.append(c);
            }
        }
        // Returning null keeps the original insertion, spans included. A plain string is returned
        // only when something was dropped; for example, "a b" becomes "ab".
        return removed ? kept.toString() : null;
    }
}
