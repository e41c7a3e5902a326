package com.my.baby.tracker.database;

import androidx.room.TypeConverter;

import com.my.baby.tracker.database.activities.Activity;

import java.util.Date;
import java.util.Locale;

/**
 * Dates are stored as epoch millis. Activity types are stored in upper case ('SLEEP', 'DIAPER',
 * 'FOOD', 'GROWTH'), which the literals in ActivityDAO rely on.
 */
public class Converters {

    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public static String fromActivityType(Activity.ActivityType type) {
        return type == null ? null : type.name().toUpperCase(Locale.ROOT);
    }

    /**
     * Matches the stored name against the constants, ignoring case.
     */
    @TypeConverter
    public static Activity.ActivityType toActivityType(String value) {
        if (value == null) {
            return null;
        }
        for (Activity.ActivityType type : Activity.ActivityType.values()) {
            if (type.name().equalsIgnoreCase(value)) {
                return type;
            }
        }
        return null;
    }
}
