/*
 * Date and time helpers centred on warranty expiry: locale-aware date formatting, null-tolerant
 * min and max, classification of a warranty end date into states, texts and colors by time
 * remaining, parsing of server timestamps, and formatting of a second count as hh:mm:ss. The
 * warranty methods all measure against System.currentTimeMillis at call time, so their results
 * change as time passes. Text and color lookups go through RegisterApplication.getContext().
 */
package com.motorola.register.utils;

import android.content.Context;
import android.graphics.Color;

import com.motorola.register.R;
import com.motorola.register.RegisterApplication;
import com.motorola.register.mds.UnitResponse;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * Each DateFormat value picks a skeleton, using 24-hour or am/pm fields according to the
     * user's setting. getBestDateTimePattern then orders the fields for the default locale, so
     * "dMMMyyyy" may come out as "MMM d, yyyy" in one locale and "d MMM yyyy" in another. A null
     * dateFormat falls to the last branch.
     */
    public static String getFormatDate(Context context, Date date, DateFormat dateFormat) {
        String template;
        boolean is24H = android.text.format.DateFormat.is24HourFormat(context);

        if (dateFormat == DateFormat.H_mm) {
            template = is24H ? "Hm" : "hma";
        } else if (dateFormat == DateFormat.MMM_dd_yyyy) {
            template = "dMMMyyyy";
        } else if (dateFormat == DateFormat.MMM_dd_yyyy_h_mm_a) {
            template = String.format("dMMMyyyy %s", is24H ? "Hm" : "hma");
        } else if (dateFormat == DateFormat.MMM_dd_yyyy_h_mm_ss) {
            template = String.format("dMMMyyyy %s", is24H ? "Hms" : "hmsa");
        } else if (dateFormat == DateFormat.MM_dd_hh_mm) {
            template = String.format("dMMM %s", is24H ? "Hm" : "hma");
        } else {
            template = "d MMM YYYY";
        }

        template = android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), template);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(template, Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    public static Date max(Date a, Date b) {
        // Null-tolerant: a null side yields the other, two nulls yield null, and equal dates
        // return b.
        return (a == null || (b != null && !a.after(b))) ? b : a;
    }

    public static Date min(Date a, Date b) {
        // Same null rules as max, except that equal dates return a.
        return (a == null || (b != null && a.after(b))) ? b : a;
    }

    public enum WarrantyState {
        UNKNOWN, EXPIRED, LESS_7_DAYS, LESS_3_MONTH, MORE_THAN_3_MONTH
    }

    /**
     * Upper bounds are inclusive: an end exactly 7 days away is LESS_7_DAYS, and any end already
     * past is EXPIRED.
     */
    public static WarrantyState getWarrantyState(Date warrantyEnd) {
        long now = System.currentTimeMillis();

        if (warrantyEnd == null) {
            return WarrantyState.UNKNOWN;
        } else if (warrantyEnd.getTime() < now) {
            return WarrantyState.EXPIRED;
        } else if (warrantyEnd.getTime() <= now + 7 * 24 * 60 * 60 * 1000L) {
            return WarrantyState.LESS_7_DAYS;
        } else if (warrantyEnd.getTime() <= now + 90 * 24 * 60 * 60 * 1000L) {
            return WarrantyState.LESS_3_MONTH;
        } else {
            return WarrantyState.MORE_THAN_3_MONTH;
        }
    }

    /**
     * Same thresholds as the Date overload, applied to the end date taken from the response.
     */
    public static WarrantyState getWarrantyState(UnitResponse response) {
        Date warrantyEnd = DataFormatUtils.formatToBasicWarranty(response).warrantEndDate;
        long now = System.currentTimeMillis();

        if (warrantyEnd == null) {
            return WarrantyState.UNKNOWN;
        } else if (warrantyEnd.getTime() < now) {
            return WarrantyState.EXPIRED;
        } else if (warrantyEnd.getTime() <= now + 7 * 24 * 60 * 60 * 1000L) {
            return WarrantyState.LESS_7_DAYS;
        } else if (warrantyEnd.getTime() <= now + 90 * 24 * 60 * 60 * 1000L) {
            return WarrantyState.LESS_3_MONTH;
        } else {
            return WarrantyState.MORE_THAN_3_MONTH;
        }
    }

    /**
     * Compares only hour and minute in the default time zone, ignoring date and seconds. So
     * 09:15:02 on one day and 09:15:59 on another count as the same.
     */
    public static boolean isSameTimeInDay(Date newDate, Date oldDate) {
        Calendar oldCalendar = Calendar.getInstance();
        Calendar newCalendar = Calendar.getInstance();

        oldCalendar.setTime(oldDate);
        newCalendar.setTime(newDate);

        int oldHour = oldCalendar.get(Calendar.HOUR_OF_DAY);
        int newHour = newCalendar.get(Calendar.HOUR_OF_DAY);

        if (oldHour != newHour) {
            return false;
        }

        int oldMinute = oldCalendar.get(Calendar.MINUTE);
        int newMinute = newCalendar.get(Calendar.MINUTE);

        if (oldMinute != newMinute) {
            return false;
        }

        return true;
    }

    public static String getWarrantyInfo(Date warrantyEnd) {
        if (warrantyEnd == null)
            return "";

        // Days left are rounded up. So 1.2 days left counts as 2, and half a day past expiry
        // counts as 0, which reads as out of warranty.
        int difference = (int) Math.ceil((warrantyEnd.getTime() - System.currentTimeMillis()) * 1.0 / (24 * 3600 * 1000));
        String numberText = NumberFormat.getNumberInstance().format(difference);

        // Checked from largest to smallest. For example, 45 days gives the less-than-2-months
        // text, exactly 7 the one-week text, 1 to 6 the plural days-left text, and 0 or less out
        // of warranty.
        return difference > 90
                ? getString(R.string.motocare_in_warranty)
                : (difference > 60
                ? getString(R.string.motocare_less_than_3_months)
                : (difference > 30
                ? getString(R.string.motocare_less_than_2_months)
                : (difference > 7
                ? getString(R.string.motocare_less_than_1_month)
                : (difference == 7
                ? getString(R.string.motocare_1_week_left)
                : (difference > 0
                ? RegisterApplication.getContext().getResources().getQuantityString(R.plurals.motocare_given_days_left, difference, numberText)
                : getString(R.string.motocare_out_warranty))))));
    }

    public static int getWarrantyColorNoService(Date warrantyEnd) {
        if (warrantyEnd == null)
            return Color.GRAY;

        // Uses the same rounded-up day count as getWarrantyInfo: over 90 days is black87, 1 to 90
        // is alarm, and 0 or less is black38.
        int difference = (int) Math.ceil((warrantyEnd.getTime() - System.currentTimeMillis()) * 1.0 / (24 * 3600 * 1000));
        return RegisterApplication.getContext().getColor(
                difference > 90
                        ? R.color.black87
                        : (difference > 0
                        ? R.color.alarm
                        : R.color.black38));
    }

    private static String getString(int resId) {
        return RegisterApplication.getContext().getString(resId);
    }

    public static Date convertFromNet(String strDate) {
        // Tried from most to least specific because SimpleDateFormat.parse accepts a matching
        // prefix and ignores the rest. Putting the date-only pattern first would drop the time
        // from full timestamps.
        String[] patterns = new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd"};

        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(strDate);
            } catch (Exception e) {
                // Each failed pattern is logged, so a date-only string logs four errors before it
                // parses. Null is returned only when every pattern fails.
                LogUtils.e(e);
            }
        }

        return null;
    }

    /**
     * For example, 3725 seconds gives 1 hour, and the remaining 125 give 2 minutes and 5 seconds,
     * so the result is "01:02:05". Hours of 100 or more print all their digits.
     */
    public static String getTimeStrBySecond(int time) {
        if (time <= 0) {
            return "00:00:00";
        } else {
            int hour = 0;
            int minute = 0;
            int second = 0;
            if (time >= 3600) {
                hour = time / 3600;
                time -= hour * 3600;
            }

            if (time >= 60) {
                minute = time / 60;
                time -= minute * 60;
            }

            second = time;

            String hourStr = hour >= 10 ? hour + "" : "0" + hour;
            String minuteStr = minute >= 10 ? minute + "" : "0" + minute;
            String secondStr = second >= 10 ? second + "" : "0" + second;

            return hourStr + ":" + minuteStr + ":" + secondStr;
        }
    }

    public enum DateFormat {
        H_mm, MMM_dd_yyyy, MMM_dd_yyyy_h_mm_a, MMM_dd_yyyy_h_mm_ss, MM_dd_hh_mm
    }
}
