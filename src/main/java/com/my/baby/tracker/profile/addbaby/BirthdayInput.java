/*
 * Holds a flag for whether the birthday input is shown, together with an optional date; the
 * one-argument constructor leaves the date null.
 */
package com.my.baby.tracker.profile.addbaby;

import java.util.Date;

public class BirthdayInput {
    private boolean mShowInput;
    private Date mBirthday;

    public BirthdayInput(boolean showInput) {
        this(showInput, null);
    }

    public BirthdayInput(boolean showInput, Date birthday) {
        this.mShowInput = showInput;
        this.mBirthday = birthday;
    }

    public boolean showInput() {
        return mShowInput;
    }

    public Date getBirthday() {
        return mBirthday;
    }
}
