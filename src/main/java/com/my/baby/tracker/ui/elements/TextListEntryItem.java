/*
 * Plain AppCompatTextView subclass; its look comes from the layout and the theme.
 */
package com.my.baby.tracker.ui.elements;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One text entry of a detail list.
 */
public class TextListEntryItem extends AppCompatTextView {

    public TextListEntryItem(Context context) {
        super(context);
    }

    /**
     * Needed so the view can be inflated from XML layouts.
     */
    public TextListEntryItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
