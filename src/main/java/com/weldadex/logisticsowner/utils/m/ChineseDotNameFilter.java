/*
 * Lets an edit through only when every inserted character is a CJK ideograph in U+4E00–U+9FA5 or
 * the middle dot ·. Otherwise filter returns an empty replacement and the whole insertion is
 * dropped. isChinese tests one character, and checkNameChese returns true at the first one that
 * fails.
 */
package com.weldadex.logisticsowner.utils.m;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入框只能输入·和汉字
 */
public class ChineseDotNameFilter implements InputFilter {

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
        Pattern pattern = Pattern.compile("[\\u4e00-\\u9fa5]|·");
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
        // An empty source, as on deletion, has no failing character, so null keeps the change.
        if (checkNameChese(source.toString())) {
            return "";
        }
        return null;
    }
}
