package com.my.baby.tracker.utilities.units;

import com.my.baby.tracker.R;

/**
 * Unit for weights. Values are always stored in kilograms (body weight) or grams (food).
 */
public enum WeightUnit {
    Kilogram, Pounds;

    /**
     * Short label of the unit, e.g. "kg".
     */
    public int getStringResource() {
        return this == Pounds ? R.string.unit_lb : R.string.unit_kg;
    }
}
