/*
 * Wraps one private SharedPreferences file with typed getters and setters, each tied to its own
 * key. Setters use apply, so the new value can be read back at once while the disk write happens
 * in the background. Missing values get defaults: false for booleans, -1 for the child id,
 * follow-system night mode, MONTH range, and centimetres, kilograms and millilitres.
 */
package com.my.baby.tracker.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import com.my.baby.tracker.statistics.StatisticsFilter;
import com.my.baby.tracker.utilities.units.LiquidUnit;
import com.my.baby.tracker.utilities.units.SizeUnit;
import com.my.baby.tracker.utilities.units.WeightUnit;

/**
 * Reads and writes the app's settings in one preferences file. Enums are stored by name.
 * Booleans default to false.
 */
public class SharedPrefHelper {
    /**
     * Renaming the file or any key below leaves the values stored under the old name unread.
     */
    private static final String PREFS_NAME = "baby_tracker_prefs";

    private static final String KEY_REGISTERED = "registered";
    private static final String KEY_MUTTER_KIND = "mutter_kind";
    private static final String KEY_APPOINTMENT_NOTIFICATION = "appointment_notification";
    private static final String KEY_MAKE_APPOINTMENT_NOTIFICATION = "make_appointment_notification";
    private static final String KEY_MODE = "night_mode";
    private static final String KEY_CURRENT_CHILD = "current_child";
    private static final String KEY_GROWTH_RANGE_TYPE = "growth_range_type";
    private static final String KEY_SIZE_UNIT = "size_unit";
    private static final String KEY_WEIGHT_UNIT = "weight_unit";
    private static final String KEY_LIQUID_UNIT = "liquid_unit";

    private final SharedPreferences mPrefs;

    public SharedPrefHelper(Context context) {
        // MODE_PRIVATE limits the file to this app.
        mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Set once onboarding is finished. Later launches skip the intro.
     */
    public void setRegistered() {
        // There is no setter for false, so once set the flag stays true.
        mPrefs.edit().putBoolean(KEY_REGISTERED, true).apply();
    }

    public boolean isRegistered() {
        return mPrefs.getBoolean(KEY_REGISTERED, false);
    }

    public boolean hasMutterKind() {
        return mPrefs.getBoolean(KEY_MUTTER_KIND, false);
    }

    public boolean isAppointmentNotificationEnabled() {
        return mPrefs.getBoolean(KEY_APPOINTMENT_NOTIFICATION, false);
    }

    public void setAppointmentNotificationEnabled(boolean enabled) {
        mPrefs.edit().putBoolean(KEY_APPOINTMENT_NOTIFICATION, enabled).apply();
    }

    public boolean isMakeAppointmentNotificationEnabled() {
        return mPrefs.getBoolean(KEY_MAKE_APPOINTMENT_NOTIFICATION, false);
    }

    public void setMakeAppointmentNotificationEnabled(boolean enabled) {
        mPrefs.edit().putBoolean(KEY_MAKE_APPOINTMENT_NOTIFICATION, enabled).apply();
    }

    /**
     * A night mode constant of AppCompatDelegate.
     */
    public void setMode(int mode) {
        mPrefs.edit().putInt(KEY_MODE, mode).apply();
    }

    public int getMode() {
        // Used until the user picks a night mode.
        return mPrefs.getInt(KEY_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * -1 until a child was set.
     */
    public int getCurrentChildID() {
        return mPrefs.getInt(KEY_CURRENT_CHILD, -1);
    }

    public void setCurrentChildID(int id) {
        mPrefs.edit().putInt(KEY_CURRENT_CHILD, id).apply();
    }

    public StatisticsFilter.RangeType getGrowthRangeType() {
        // Enums are read back with valueOf, which throws IllegalArgumentException if the stored
        // name matches no constant, so renaming an enum constant breaks values saved earlier.
        return StatisticsFilter.RangeType.valueOf(mPrefs.getString(KEY_GROWTH_RANGE_TYPE, StatisticsFilter.RangeType.MONTH.name()));
    }

    public void setGrowthRangeType(StatisticsFilter.RangeType type) {
        mPrefs.edit().putString(KEY_GROWTH_RANGE_TYPE, type.name()).apply();
    }

    public SizeUnit getSizeUnit() {
        // The default name is only used when no value was stored.
        return SizeUnit.valueOf(mPrefs.getString(KEY_SIZE_UNIT, SizeUnit.Centimeters.name()));
    }

    public void setSizeUnit(SizeUnit unit) {
        mPrefs.edit().putString(KEY_SIZE_UNIT, unit.name()).apply();
    }

    public WeightUnit getWeightUnit() {
        return WeightUnit.valueOf(mPrefs.getString(KEY_WEIGHT_UNIT, WeightUnit.Kilogram.name()));
    }

    public void setWeightUnit(WeightUnit unit) {
        mPrefs.edit().putString(KEY_WEIGHT_UNIT, unit.name()).apply();
    }

    public LiquidUnit getLiquidUnit() {
        return LiquidUnit.valueOf(mPrefs.getString(KEY_LIQUID_UNIT, LiquidUnit.Milliliter.name()));
    }

    public void setLiquidUnit(LiquidUnit unit) {
        mPrefs.edit().putString(KEY_LIQUID_UNIT, unit.name()).apply();
    }
}
