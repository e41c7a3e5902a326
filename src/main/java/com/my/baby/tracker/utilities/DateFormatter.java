package com.my.baby.tracker.utilities;

import android.content.Context;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.Date;

/**
 * Formats dates and times in the default locale. With a context, times also follow the device's
 * 12/24-hour setting.
 */
public class DateFormatter {
    private final DateFormat mTimeFormat;

    public DateFormatter() {
        mTimeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
    }

    public DateFormatter(Context context) {
        mTimeFormat = android.text.format.DateFormat.getTimeFormat(context);
    }

    /**
     * For example "Thursday, December 17, 2026".
     */
    public String getDateWithWeekdayLong(Date date) {
        return DateFormat.getDateInstance(DateFormat.FULL).format(date);
    }

    /**
     * Short time, for example "14:30" or "2:30 PM".
     */
    public String getTime(Date date) {
        return mTimeFormat.format(date);
    }

    /**
     * Medium date, for example "Dec 17, 2026".
     */
    public String getDay(Date date) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
    }

    /**
     * Both days as medium dates, for example "Dec 14, 2026 - Dec 20, 2026".
     */
    public String getDayRange(Date from, Date to) {
        return getDay(from) + " - " + getDay(to);
    }

    /**
     * Short weekday name for a Calendar DAY_OF_WEEK value (1 = SUNDAY .. 7 = SATURDAY), e.g.
     * "Mon".
     */
    public String getDayShort(int calendarDayOfWeek) {
        return new DateFormatSymbols().getShortWeekdays()[calendarDayOfWeek];
    }
}
