package com.my.baby.tracker.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/**
 * Shortcut button of the home screen. Its look comes from the layout and the theme.
 */
public class ButtonShortcut extends MaterialButton {

    public ButtonShortcut(Context context) {
        super(context);
    }

    public ButtonShortcut(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
