package com.my.baby.tracker.ui.elements;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Clickable list row with a title and a subtext (for example a setting and its current value).
 */
public class ListTwoLineFlat extends ListTwoLineText {

    public ListTwoLineFlat(Context context) {
        this(context, null);
    }

    public ListTwoLineFlat(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setFocusable(true);

        // Ripple feedback from the theme.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        setBackground(a.getDrawable(0));
        a.recycle();
    }
}
