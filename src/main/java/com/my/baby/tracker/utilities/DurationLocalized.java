package com.my.baby.tracker.utilities;

import android.content.Context;

import java.util.Date;

/**
 * Formats the time between two dates, in whole minutes, like TimeFormatterLocalized.
 */
public class DurationLocalized {
    private final TimeFormatterLocalized mTimeFormatter;

    public DurationLocalized(Context context) {
        mTimeFormatter = new TimeFormatterLocalized(context);
    }

    /**
     * For example 22:00 to 23:30 gives "1 h 30 min". Seconds are cut off.
     */
    public String getDurationHoursMinutes(Date from, Date to) {
        long minutes = (to.getTime() - from.getTime()) / 60000;
        return mTimeFormatter.getDurationFromMinutes(minutes);
    }
}
