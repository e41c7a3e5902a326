package com.my.baby.tracker.ui.elements;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * List row with a switch. Its text (android:text) is the title.
 */
public class ListTwoLineSwitch extends SwitchMaterial {

    public ListTwoLineSwitch(Context context) {
        super(context);
    }

    public ListTwoLineSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
