package com.my.baby.tracker.utilities.units.converter;

import android.content.Context;

import com.my.baby.tracker.utilities.SharedPrefHelper;
import com.my.baby.tracker.utilities.units.SizeUnit;

import java.text.NumberFormat;

/**
 * Converts lengths between the chosen unit and the stored centimetres, and formats them.
 */
public class SizeFactory {
    private static final double CM_PER_INCH = 2.54;

    private final Context mContext;
    private final SharedPrefHelper mPrefHelper;

    public SizeFactory(Context context) {
        mContext = context;
        mPrefHelper = new SharedPrefHelper(context);
    }

    /**
     * Read from the preferences on every call, so all instances agree.
     */
    public SizeUnit getUnit() {
        return mPrefHelper.getSizeUnit();
    }

    public void setUnit(SizeUnit unit) {
        mPrefHelper.setSizeUnit(unit);
    }

    /**
     * Input in the chosen unit to stored centimetres.
     */
    public float save(float value) {
        return getUnit() == SizeUnit.Inch ? (float) (value * CM_PER_INCH) : value;
    }

    /**
     * Stored centimetres to the chosen unit.
     */
    public float load(float stored) {
        return getUnit() == SizeUnit.Inch ? (float) (stored / CM_PER_INCH) : stored;
    }

    /**
     * Stored centimetres as text in the chosen unit with one decimal, e.g. "50.5 cm" or "19.9 in".
     */
    public String getString(float stored) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(1);
        return format.format(load(stored)) + " " + mContext.getString(getUnit().getStringResource());
    }
}
