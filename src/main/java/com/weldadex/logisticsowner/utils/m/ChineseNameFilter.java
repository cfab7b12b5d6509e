/*
 * Accepts inserted text only when each character is a CJK ideograph in U+4E00–U+9FA5 or a
 * full-width or ASCII parenthesis. Any other character makes filter return an empty replacement,
 * which drops the whole insertion.
 */
package com.weldadex.logisticsowner.utils.m;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChineseNameFilter implements InputFilter {

    public boolean checkNameChese(String replacement) {
        boolean falg = false;
        char[] arrstr = replacement.toCharArray();
        for (int i = 0; i < replacement.length(); i++) {
            // Parentheses are allowed here rather than in isChinese, so isChinese alone still
            // rejects them; "中(" passes while "中1" does not.
            if (!isChinese(arrstr[i]) && arrstr[i] != '（' && arrstr[i] != '）' && arrstr[i] != '('
                    && arrstr[i] != ')') {
                falg = true;
                break;
            }
        }
        return falg;
    }

    public boolean isChinese(char a) {
        String sss = "" + a;
        Pattern pattern = Pattern.compile("[\\u4e00-\\u9fa5]");
        Matcher matcher = pattern.matcher(sss);
        if (matcher.matches()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend) {
        // Deletions arrive with an empty source, so checkNameChese returns false and the change
        // passes through.
        if (checkNameChese(source.toString())) {
            return "";
        }
        return null;
    }
}
