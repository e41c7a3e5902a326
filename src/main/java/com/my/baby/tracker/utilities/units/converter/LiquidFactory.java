/*
 * Formats stored millilitres for display in millilitres or UK or US fluid ounces. The unit is read
 * from the preferences on each call, and each call builds a number format in the default locale.
 */
package com.my.baby.tracker.utilities.units.converter;

import android.content.Context;

import com.my.baby.tracker.R;
import com.my.baby.tracker.utilities.SharedPrefHelper;
import com.my.baby.tracker.utilities.units.LiquidUnit;

import java.text.NumberFormat;

/**
 * Formats liquid amounts, stored in millilitres, in the chosen unit.
 */
public class LiquidFactory {
    /**
     * Millilitres per fluid ounce: 120 ml gives about 4.22 UK or 4.06 US ounces, shown as "4.2"
     * and "4.1".
     */
    private static final double ML_PER_UK_FL_OZ = 28.4130625;
    private static final double ML_PER_US_FL_OZ = 29.5735295625;

    private final Context mContext;
    private final SharedPrefHelper mPrefHelper;

    public LiquidFactory(Context context) {
        mContext = context;
        mPrefHelper = new SharedPrefHelper(context);
    }

    /**
     * Read from the preferences on every call, so all instances agree.
     */
    public LiquidUnit getUnit() {
        return mPrefHelper.getLiquidUnit();
    }

    public void setUnit(LiquidUnit unit) {
        mPrefHelper.setLiquidUnit(unit);
    }

    /**
     * Stored millilitres as text, e.g. "120 ml" or "4.2 fl oz".
     */
    public String getString(float stored) {
        // Default-locale separators, e.g. 1200 ml shows as "1,200 ml" in English.
        NumberFormat format = NumberFormat.getNumberInstance();
        switch (getUnit()) {
            case UKfl:
                format.setMaximumFractionDigits(1);
                return format.format(stored / ML_PER_UK_FL_OZ) + " " + mContext.getString(R.string.unit_fl_oz);
            case USfl:
                format.setMaximumFractionDigits(1);
                return format.format(stored / ML_PER_US_FL_OZ) + " " + mContext.getString(R.string.unit_fl_oz);
            default:
                // Whole millilitres only, so 120.6 shows as "121".
                format.setMaximumFractionDigits(0);
                return format.format(stored) + " " + mContext.getString(R.string.unit_ml);
        }
    }
}
