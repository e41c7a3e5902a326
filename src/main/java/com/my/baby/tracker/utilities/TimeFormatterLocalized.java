package com.my.baby.tracker.utilities;

import android.content.Context;

import com.my.baby.tracker.R;

/**
 * Formats durations with localized hour and minute labels.
 */
public class TimeFormatterLocalized {
    private final Context mContext;

    public TimeFormatterLocalized(Context context) {
        mContext = context;
    }

    /**
     * For example 90 gives "1 h 30 min" and 45 gives "45 min".
     */
    public String getDurationFromMinutes(long minutes) {
        long hours = minutes / 60;
        long rest = minutes % 60;
        if (hours > 0) {
            return mContext.getString(R.string.duration_hours_minutes, hours, rest);
        }
        return mContext.getString(R.string.duration_minutes, rest);
    }
}
