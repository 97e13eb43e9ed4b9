/*
 * Formats dates as text in three patterns and reads text back. Reading tries the hour-and-minute
 * pattern before the date-only one, and falls back to the current time.
 */
package com.zenmerix.doctor.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The date texts of medical records: "yyyy-MM-dd" and "yyyy-MM-dd HH:mm".
 */
public class DateParseUtil {

    public static final String PATTERN_NO_HOUR = "yyyy-MM-dd";
    public static final String PATTERN_WITH_HOUR = "yyyy-MM-dd HH:mm";
    public static final String PATTERN_END_WITH_HOUR = "yyyy-MM-dd HH:mm:ss";

    /**
     * Each call makes a new SimpleDateFormat, because that class keeps parse state and must not be
     * shared between threads.
     */
    public static String setFormatDateNoHour(Date date) {
        return new SimpleDateFormat(PATTERN_NO_HOUR, Locale.CHINA).format(date);
    }

    public static String setFormatDateWithHour(Date date) {
        return new SimpleDateFormat(PATTERN_WITH_HOUR, Locale.CHINA).format(date);
    }

    /**
     * Down to the second.
     */
    public static String setFormatDateEndWithHour(Date date) {
        return new SimpleDateFormat(PATTERN_END_WITH_HOUR, Locale.CHINA).format(date);
    }

    /**
     * Reads "yyyy-MM-dd HH:mm", or a date alone; an unreadable text gives now.
     */
    public static Date getFormatDateWithHour(String text) {
        if (text != null) {
            try {
                return new SimpleDateFormat(PATTERN_WITH_HOUR, Locale.CHINA).parse(text);
            } catch (ParseException e) {
                // A text holding only the date fails the first pattern and is read here, as
                // midnight of that day.
                try {
                    return new SimpleDateFormat(PATTERN_NO_HOUR, Locale.CHINA).parse(text);
                } catch (ParseException ignored) {
                }
            }
        }
        // Null, or a text neither pattern reads, gives the current moment, so callers never get
        // null.
        return new Date();
    }
}
