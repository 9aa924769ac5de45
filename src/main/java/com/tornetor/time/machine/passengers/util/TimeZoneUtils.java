/*
 * Reads the device's default time zone and current locale and hands them back as a display name,
 * an ID, a language code or a whole-hour offset. Each call queries the setting afresh, and most
 * also log what they find.
 */
package com.tornetor.time.machine.passengers.util;

import android.content.Context;
import android.util.Log;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeZoneUtils {

    public static String getCurrentTimeZone(Context activity) {

        TimeZone tz = TimeZone.getDefault();
        String display = tz.getDisplayName(false, TimeZone.LONG); //全称
        Log.e("###", " getToken  onFailed " + tz.getID() + "  "
                + tz.getRawOffset() + "  " + tz.getDisplayName() + "  "
                + tz.getDSTSavings() + "  " + tz.getDisplayName(Locale.CHINA)
                + "   " + tz.getDisplayName(Locale.US));

        String timezoneShort = tz.getDisplayName(false, TimeZone.SHORT, activity.getResources().getConfiguration().locale);//当前语言简写
        Log.e("###", " getToken  onFailed " + timezoneShort);


        //获取当前时间的和UTC, GMT时间差。（毫秒数）
        Calendar cal = Calendar.getInstance();
        int zoneOffset = cal.get(Calendar.ZONE_OFFSET);
        int dstOffset = cal.get(Calendar.DST_OFFSET);

        // Subtracting the raw and daylight offsets shifts local time to UTC, e.g. back 28800000 ms
        // at UTC+8; the result is only printed and logged.
        cal.add(Calendar.MILLISECOND, -(zoneOffset + dstOffset));
        System.out.println("UTC:" + new Date(cal.getTimeInMillis()));

        Log.e("###", " getToken  onFailed " + tz.toString() + "   UTC:" + new Date(cal.getTimeInMillis()));

        return display;
    }

    public static String getCurrentLanguage(Context activity) {

        Locale l = activity.getResources().getConfiguration().locale;
        // Yields e.g. zh_CN; a locale without a country gives a trailing underscore.
        String language = l.getLanguage() + "_" + l.getCountry();

        return language;
    }


    //获取应用程序的时区
    public static String getTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        Log.e("###", " getTimeZone" + tz.getID());

        return tz.getID();
    }

    public static int getTimeZoneNumber(Context context) {
        int timezoneNumber = 10;
        try {
            // Division truncates and ignores DST: UTC+5:30 (19800000 ms) gives 5; the 10 is kept
            // only if this throws.
            timezoneNumber = TimeZone.getDefault().getRawOffset() / 3600000;
            Log.e("###", " getTimeZoneNumber" + timezoneNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timezoneNumber;
    }

}
