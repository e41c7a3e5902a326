/*
 * Stand-in for the MPAndroidChart library, which is not served by any registry reachable here.
 * Only the members this project calls are provided; this is not the library's code or API.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Bar chart view; drawing and data come from Chart.
 */
public class BarChart extends Chart {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
