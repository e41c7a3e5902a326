package com.my.baby.tracker.ui.radioImageButton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * Group of RadioImageButtons; only one of them is checked at a time.
 */
public class RadioImageButtonGroup extends RadioGroup {

    public RadioImageButtonGroup(Context context) {
        super(context);
    }

    public RadioImageButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
