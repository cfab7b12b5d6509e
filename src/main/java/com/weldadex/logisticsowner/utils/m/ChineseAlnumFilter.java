/*
 * Rejects an input change whenever the inserted text holds any character other than a CJK
 * ideograph in U+4E00–U+9FA5, an ASCII letter or a digit. checkNameChese walks the text and
 * returns true at the first failing character. filter turns that result into an empty replacement,
 * which drops the whole insertion.
 */
package com.weldadex.logisticsowner.utils.m;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入框只能输入字母数字 ，汉字
 */

public class ChineseAlnumFilter implements InputFilter {


    public boolean checkNameChese(String replacement) {
        boolean falg = false;
        char[] arrstr = replacement.toCharArray();
        for (int i = 0; i < replacement.length(); i++) {
            if (!isChinese(arrstr[i])) {
                falg = true;
                break;
            }
        }
        return falg;
    }

    public boolean isChinese(char a) {
        String sss = "" + a;
        Pattern pattern = Pattern.compile("^[\\u4e00-\\u9fa5a-zA-Z0-9]+$");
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
        // Checks all of source, not only start..end, so a paste of "ab-1" is dropped entirely. A
        // deletion has an empty source, has no failing character, and passes because null keeps
        // the change.
        if (checkNameChese(source.toString())) {
            return "";
        }

        return null;
    }
}
