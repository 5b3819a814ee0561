/*
 * Formats and parses dates with fixed patterns, using the default locale and time zone. The
 * format* methods share one static formatter per pattern. The parse helpers build their own
 * formatter, and most of them return null instead of throwing on bad input; parseShortDateTime is
 * the one exception and throws.
 */
package com.dalnonor.car.carbase.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    protected static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    public static String formatTime(Date date) {
        return timeFormat.format(date);
    }

    protected static SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd");

    public static String formatMonthDay(Date date) {
        return monthDayFormat.format(date);
    }

    protected static SimpleDateFormat dateFormat =  new SimpleDateFormat("yyyy-MM-dd");

    public static String formatDate(Date date) {
        return dateFormat.format(date);
    }

    /**
     * "yy" writes a two-digit year, so 2024-03-05 08:09:10 becomes "24-03-05 08:09:10".
     */
    protected static SimpleDateFormat shortDateTimeFormat = new SimpleDateFormat("yy-MM-dd HH:mm:ss");

    public static String formatShortDateTime(Date date) {
        return shortDateTimeFormat.format(date);
    }

    protected static SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    protected static SimpleDateFormat dateTimeFormat =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static String formatDateTime(Date date) {
        // A null date gives an empty string instead of an exception.
        return date == null ? "" : dateTimeFormat.format(date);
    }

    /**
     * Returns null when the text does not match the given pattern; the parse error is only
     * printed.
     */
    public static Date parseDate(String format,String date){
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date mydate=null;
        try {
            mydate = sdf.parse(date);
        } catch (ParseException e) {
          e.printStackTrace();
        }
        return mydate;
    }
    /**
     * Converts seconds since the epoch to a Date with whole-second precision; a null timestamp is
     * treated as 0.
     */
    public static Date timestampToDate(Integer timestamp){
        if(timestamp==null){
            timestamp=0;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date mydate=null;
        if(timestamp!=null){
            try {
                // Multiplying by 1000L widens to long, so large second counts do not overflow int;
                // 1 becomes 1000 ms. The value is formatted and then parsed back in the default
                // time zone.
                mydate = sdf.parse(sdf.format(timestamp * 1000L));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return mydate;
    }

    /**
     * Unlike the quiet variant below, this throws ParseException on bad input.
     */
    public static Date parseShortDateTime(String date) throws ParseException {
        return shortDateTimeFormat.parse(date);
    }

    public static Date parseShortDateTimeQuietly(String date) {
        // Uses a local formatter rather than the shared one, and returns null on failure.
        SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
        Date mydate=null;
        try {
            mydate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mydate;
    }
}
