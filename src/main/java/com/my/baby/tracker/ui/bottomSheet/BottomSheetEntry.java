package com.my.baby.tracker.ui.bottomSheet;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Clickable row of a bottom sheet. The label comes from android:text; an optional icon (the tick
 * of the current choice) is shown at the end of the row.
 */
public class BottomSheetEntry extends AppCompatTextView {
    private static final int PADDING_DP = 16;

    public BottomSheetEntry(Context context) {
        this(context, null);
    }

    public BottomSheetEntry(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = Math.round(PADDING_DP * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        setFocusable(true);

        // Ripple feedback from the theme.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        setBackground(a.getDrawable(0));
        a.recycle();
    }

    /**
     * Shows the drawable resId at the end of the row; 0 clears it.
     */
    public void setIcon(int resId) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0);
    }
}
