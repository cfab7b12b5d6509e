package com.winspread.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * @return the date, or null when the text does not follow the pattern
     */
    public static Date getDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Now, as yyyy-MM-dd HH:mm:ss.
     */
    public static String getDateStr() {
        return format(new Date(), "yyyy-MM-dd HH:mm:ss");
    }
}
