package com.my.baby.tracker.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Centered text shown in place of an empty list or chart. Callers only show or hide it.
 */
public class EmptyScreen extends AppCompatTextView {

    public EmptyScreen(Context context) {
        this(context, null);
    }

    public EmptyScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
