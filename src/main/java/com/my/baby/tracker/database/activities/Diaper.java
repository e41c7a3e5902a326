/*
 * Stores the diaper kind of an activity, and getStringResource gives the label resource for each
 * kind.
 */
package com.my.baby.tracker.database.activities;

import com.my.baby.tracker.R;

/**
 * Embedded diaper part of an activity.
 */
public class Diaper {
    public DiaperType mDiaperType;

    public enum DiaperType {
        Wet, Dirty, Mixed;

        public int getStringResource() {
            switch (this) {
                case Wet:
                    return R.string.diaper_wet;
                case Dirty:
                    return R.string.diaper_dirty;
                // Covers Mixed and any constant without its own case.
                default:
                    return R.string.diaper_mixed;
            }
        }
    }
}
