package com.my.baby.tracker.utilities.units;

import com.my.baby.tracker.R;

/**
 * Unit for liquids. Values are always stored in millilitres.
 */
public enum LiquidUnit {
    Milliliter, UKfl, USfl;

    /**
     * Short label of the unit, e.g. "ml".
     */
    public int getStringResource() {
        switch (this) {
            case UKfl:
                return R.string.unit_fl_oz_uk;
            case USfl:
                return R.string.unit_fl_oz_us;
            default:
                return R.string.unit_ml;
        }
    }
}
