package com.my.baby.tracker.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Text input layout used as a drop down field. The layout supplies the inner field.
 */
public class DropDown extends TextInputLayout {

    public DropDown(Context context) {
        super(context);
    }

    public DropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
