package com.my.baby.tracker.ui.radioImageButton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Radio button shown with an image, placed in a RadioImageButtonGroup.
 */
public class RadioImageButton extends AppCompatRadioButton {

    public RadioImageButton(Context context) {
        super(context);
    }

    public RadioImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
