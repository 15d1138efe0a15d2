/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit; no registry serves it): only the members this app calls. */
package com.tencent.qcloud.tim.uikit.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Short time text for lists: "HH:mm" today, "昨天" yesterday, "MM/dd" this year, else "yyyy/MM/dd". */
public class DateTimeUtil {
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        String pattern;
        if (sameDay(now, then)) {
            pattern = "HH:mm";
        } else if (sameDay(yesterday, then)) {
            return "昨天";
        } else if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            pattern = "MM/dd";
        } else {
            pattern = "yyyy/MM/dd";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
