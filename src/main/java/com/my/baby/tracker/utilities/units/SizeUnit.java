package com.my.baby.tracker.utilities.units;

import com.my.baby.tracker.R;

/**
 * Unit for lengths (size and head circumference). Values are always stored in centimetres.
 */
public enum SizeUnit {
    Centimeters, Inch;

    /**
     * Short label of the unit, e.g. "cm".
     */
    public int getStringResource() {
        return this == Inch ? R.string.unit_in : R.string.unit_cm;
    }
}
