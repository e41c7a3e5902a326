package com.my.baby.tracker.utilities.units.converter;

import android.content.Context;

import com.my.baby.tracker.R;
import com.my.baby.tracker.utilities.SharedPrefHelper;
import com.my.baby.tracker.utilities.units.WeightUnit;

import java.text.NumberFormat;

/**
 * Converts weights between the chosen unit and the stored values, and formats them. "Big"
 * weights (body weight) are stored in kilograms and shown in kg or lb; "small" weights (food)
 * are stored in grams and shown in g or oz.
 */
public class WeightFactory {
    private static final double KG_PER_POUND = 0.45359237;
    private static final double GRAMS_PER_OUNCE = 28.349523125;

    private final Context mContext;
    private final SharedPrefHelper mPrefHelper;

    public WeightFactory(Context context) {
        mContext = context;
        mPrefHelper = new SharedPrefHelper(context);
    }

    /**
     * Read from the preferences on every call, so all instances agree.
     */
    public WeightUnit getUnit() {
        return mPrefHelper.getWeightUnit();
    }

    public void setUnit(WeightUnit unit) {
        mPrefHelper.setWeightUnit(unit);
    }

    /**
     * Input in kg or lb to stored kilograms.
     */
    public float saveBig(float value) {
        return getUnit() == WeightUnit.Pounds ? (float) (value * KG_PER_POUND) : value;
    }

    /**
     * Stored kilograms to kg or lb.
     */
    public float loadBig(float stored) {
        return getUnit() == WeightUnit.Pounds ? (float) (stored / KG_PER_POUND) : stored;
    }

    /**
     * Stored kilograms as text with up to two decimals, e.g. "3.5 kg" or "7.72 lb".
     */
    public String getStringBig(float stored) {
        return format(loadBig(stored), 2) + " " + mContext.getString(getUnit().getStringResource());
    }

    /**
     * Stored grams as text, e.g. "120 g" or "4.2 oz".
     */
    public String getStringSmall(float stored) {
        if (getUnit() == WeightUnit.Pounds) {
            return format(stored / GRAMS_PER_OUNCE, 1) + " " + mContext.getString(R.string.unit_oz);
        }
        return format(stored, 0) + " " + mContext.getString(R.string.unit_g);
    }

    private String format(double value, int decimals) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(decimals);
        return format.format(value);
    }
}
