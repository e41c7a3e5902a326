package com.my.baby.tracker.ui.elements;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * List row with one line of text and a switch.
 */
public class ListOneLineSwitch extends SwitchMaterial {

    public ListOneLineSwitch(Context context) {
        super(context);
    }

    public ListOneLineSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
