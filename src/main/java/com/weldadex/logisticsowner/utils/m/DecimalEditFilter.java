/*
 * Restricts a text field to a non-negative decimal number with a bounded count of fractional
 * digits, and on its first call adds a length limit to the same field. filter runs its checks in
 * this order: it keeps a dot whose deletion would join digits, rejects any character outside 0-9
 * and '.', turns a lone leading dot into "0.", caps the digits after an existing dot, and then
 * parses the resulting text. Any exception during these steps rejects the change.
 */
package com.weldadex.logisticsowner.utils.m;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalEditFilter implements InputFilter {

    /**
     * Compared with the length of the text from the dot onward, dot included, so a value of 2
     * allows two fractional digits.
     */
    private double decimalDigits;
    private int maxLength;
    private EditText editText;
    /**
     * Set after the first filter call, so the LengthFilter is appended only once.
     */
    private boolean lengthInstalled;

    public DecimalEditFilter(int decimal, EditText editText, int maxLength) {
        this.decimalDigits = decimal;
        this.editText = editText;
        this.maxLength = maxLength;
    }

    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend) {

        // The first call adds a LengthFilter of maxLength to the field, keeping the
        // filters it had.
        if (!lengthInstalled) {
            InputFilter[] current = editText.getFilters();
            InputFilter[] filters = Arrays.copyOf(current, current.length + 1);
            filters[current.length] = new InputFilter.LengthFilter(maxLength);
            editText.setFilters(filters);
            lengthInstalled = true;
        }

        try {
            String newVal = source.toString();
            // Deleting "." from "1.5" gives dstart 1 and dend 2; the text is longer than dend, so
            // "." is returned and the dot stays.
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
            // Typing "." into an empty field yields "0."; this return skips the parse below.
            if (source.equals(".") && dest.toString().length() == 0) {
                return "0.";
            }

            if (dest.toString().contains(".")) {
                int f = dest.toString().indexOf(".");
                // Only insertions after the dot are capped. With decimal 2, "1.2" gives ".2" of
                // length 2, so one more digit is allowed and produces "1.23"; then ".23" has
                // length 3 and further digits are rejected.
                if (f < dstart) {
                    String c = dest.toString().substring(f);
                    if (c.length() > decimalDigits) {
                        return "";
                    }
                }
            }
            // Builds the text as it would look after the edit. Clearing the field leaves an empty
            // string, which fails to parse, but the returned "" matches the deletion, so clearing
            // still works.
            StringBuilder builder = new StringBuilder(dest.toString());
            builder.replace(dstart, dend, source.toString());
            // Throws on a second dot, e.g. "1.2.3", and the catch then rejects the input.
            double value = Double.valueOf(builder.toString());
            return null;
        } catch (Exception e) {

        }
        return "";

    }


}
