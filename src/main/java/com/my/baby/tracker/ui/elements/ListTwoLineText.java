/*
 * A vertical LinearLayout that builds its two TextViews in code. The title is read once from the
 * XML android:text attribute, and the subtext stays empty until setSubtext is called.
 */
package com.my.baby.tracker.ui.elements;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Two lines of text stacked vertically: a title taken from android:text and a subtext set in code.
 */
public class ListTwoLineText extends LinearLayout {
    private static final int PADDING_DP = 16;
    private final TextView mSubtext;

    public ListTwoLineText(Context context) {
        this(context, null);
    }

    public ListTwoLineText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 16 dp in pixels, e.g. 32 px at density 2.0, applied on all four sides.
        int padding = Math.round(PADDING_DP * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        TextViewCompat.setTextAppearance(title, android.R.style.TextAppearance_Material_Subhead);
        // Only android:text is read from the XML attributes, so the title cannot change after
        // construction.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        title.setText(a.getText(0));
        // Returns the TypedArray for reuse; it must not be read after this.
        a.recycle();
        addView(title);

        mSubtext = new TextView(context);
        TextViewCompat.setTextAppearance(mSubtext, android.R.style.TextAppearance_Material_Body1);
        addView(mSubtext);
    }

    /**
     * Sets the second line.
     */
    public void setSubtext(CharSequence text) {
        mSubtext.setText(text);
    }
}
