package com.example.quanziapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the profile, VIP, activity and live screens. Dates travel as text:
 * "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd" or "yyyy-MM".
 */
public class DateTimeHelper {

    private static final String FULL_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String[] PATTERNS = {FULL_PATTERN, "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM"};

    public static String formatToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Parses any of the four formats, the longest first; throws when none matches.
     */
    public static Date parseStringToDate(String text) throws ParseException {
        if (text != null) {
            String trimmed = text.trim();
            for (String pattern : PATTERNS) {
                if (trimmed.length() != pattern.length()) {
                    continue;
                }
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                format.setLenient(false);
                try {
                    return format.parse(trimmed);
                } catch (ParseException ignored) {
                    // try the next pattern
                }
            }
        }
        throw new ParseException("Unparseable date: " + text, 0);
    }

    /**
     * A "yyyy-MM-dd" date (e.g. a birthday); null when the text is empty or not a date.
     */
    public static Date getDate(String text) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            format.setLenient(false);
            return format.parse(text);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A "yyyy-MM-dd HH:mm" date (the activity times).
     */
    public static Date getDate2(String text) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        format.setLenient(false);
        return format.parse(text);
    }

    /**
     * Full years from the birthday to today; 0 for a null or future date.
     */
    public static int getAgeByBirthday(Date birthday) {
        if (birthday == null) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        if (birth.after(now)) {
            return 0;
        }
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    /**
     * The current month as "yyyy-MM" (what the work-experience pickers show as "至今").
     */
    public static String getCurrentDate() {
        return formatToString(new Date(), "yyyy-MM");
    }

    /**
     * The given date plus some days, as "yyyy-MM-dd HH:mm:ss".
     */
    public static String plusDay(int day, String date) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseStringToDate(date));
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return formatToString(calendar.getTime(), FULL_PATTERN);
    }

    /**
     * Now plus some days, as "yyyy-MM-dd HH:mm:ss".
     */
    public static String plusDay2(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return formatToString(calendar.getTime(), FULL_PATTERN);
    }

    /**
     * A duration in seconds as "mm:ss", or "HH:mm:ss" from one hour on.
     */
    public static String getTime(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }
}
