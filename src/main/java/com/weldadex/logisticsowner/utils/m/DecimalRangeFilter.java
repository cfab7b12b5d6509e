/*
 * Allows only edits that leave a decimal number within [minValue, maxValue] with a limited count
 * of fractional digits. A dot is kept when deleting it would join digits, characters other than
 * 0-9 and '.' are rejected, and a lone leading dot becomes "0.". Digits after the dot are capped,
 * and then the whole edited text is parsed and range-checked. Any failed check or exception
 * returns an empty replacement.
 */
package com.weldadex.logisticsowner.utils.m;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**输入框数字在最小数字和最大数字里面*/
public class DecimalRangeFilter implements InputFilter {

    private double minValue;
    private double maxValue;
    /**
     * Compared with the length of the text from the dot onward, dot included, so 2 permits two
     * fractional digits.
     */
    private double decimalDigits;


    public DecimalRangeFilter(double minValue, double maxValue,int decimal) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.decimalDigits = decimal;
    }

    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend) {
        try {
            String newVal = source.toString();
            if ("".equals(newVal) && ".".equals(dest.toString().substring(dstart, dend))) {
                //删除小数点且其后还有内容时，保留小数点
                if (dest.toString().length() > dend) {
                    return ".";
                }
            }
            for (int i = 0; i < newVal.length(); i++) {
                char ch = newVal.charAt(i);
                String sss = "" + ch;
                Pattern pattern = Pattern.compile("[0-9.]");
                Matcher matcher = pattern.matcher(sss);
                if (!matcher.matches()) {
                    return "";
                }
            }
            // This return skips the range check, so "0." appears even when 0 lies outside the
            // range.
            if (source.equals(".") && dest.toString().length() == 0) {
                return "0.";
            }

            if (dest.toString().contains(".")) {
                int f = dest.toString().indexOf(".");
                if (f < dstart) {
                    String c = dest.toString().substring(f);
                    if (c.length() > decimalDigits) {
                        return "";
                    }
                }
            }
            StringBuilder builder = new StringBuilder(dest.toString());
            builder.replace(dstart, dend, source.toString());
            double value = Double.valueOf(builder.toString());
            // Each intermediate value must be in range. With min 10, typing "1" into an empty
            // field gives 1.0, which is dropped.
            if (inRange(minValue, maxValue, value)) {
                return null;
            }
        } catch (Exception e) {

        }
        return "";

    }

    /**
     * Accepts the bounds in either order, inclusive; inRange(100, 0, 50) is true.
     */
    private boolean inRange(double a, double b, double c) {
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }


}
