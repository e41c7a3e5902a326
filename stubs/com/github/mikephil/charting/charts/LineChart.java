/*
 * Stand-in for the MPAndroidChart library, which is not served by any registry reachable here.
 * Only the members this project calls are provided; this is not the library's code or API.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Line chart view (the growth charts); drawing and data come from Chart.
 */
public class LineChart extends Chart {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
