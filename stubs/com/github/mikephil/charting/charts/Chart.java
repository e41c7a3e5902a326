/*
 * Stand-in for the MPAndroidChart library, which is not served by any registry reachable here.
 * Only the members this project calls are provided; this is not the library's code or API.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the chart views: draws the points as a polyline with dots, scaled to the view, and an
 * optional vertical line at the highlighted x value.
 */
public class Chart extends View {
    private static final int DEFAULT_WIDTH = 400;
    private static final int DEFAULT_HEIGHT = 200;
    private static final float MARGIN_DP = 8;

    private List<Float> mXValues = new ArrayList<>();
    private List<Float> mYValues = new ArrayList<>();
    private Float mHighlighted;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mLinePaint.setColor(Color.rgb(0x19, 0x76, 0xD2));
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(2 * mDensity);
        mDotPaint.setColor(Color.rgb(0x19, 0x76, 0xD2));
        mHighlightPaint.setColor(Color.GRAY);
        mHighlightPaint.setStrokeWidth(mDensity);
    }

    /**
     * Sets the points (x and y at the same index) and redraws.
     */
    public void setPoints(List<Float> xValues, List<Float> yValues) {
        mXValues = xValues;
        mYValues = yValues;
        invalidate();
    }

    public List<Float> getYValues() {
        return mYValues;
    }

    /**
     * Marks the x value with a vertical line; null clears it.
     */
    public void highlightValue(Float x) {
        mHighlighted = x;
        invalidate();
    }

    /**
     * Draws the chart on a white bitmap of the view's size (400x200 if it has no size yet).
     */
    public Bitmap getChartBitmap() {
        if (getWidth() == 0 || getHeight() == 0) {
            measure(MeasureSpec.makeMeasureSpec(DEFAULT_WIDTH, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(DEFAULT_HEIGHT, MeasureSpec.EXACTLY));
            layout(0, 0, DEFAULT_WIDTH, DEFAULT_HEIGHT);
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        draw(canvas);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mXValues.isEmpty()) {
            return;
        }
        float minX = mXValues.get(0), maxX = minX, minY = mYValues.get(0), maxY = minY;
        for (int i = 0; i < mXValues.size(); i++) {
            minX = Math.min(minX, mXValues.get(i));
            maxX = Math.max(maxX, mXValues.get(i));
            minY = Math.min(minY, mYValues.get(i));
            maxY = Math.max(maxY, mYValues.get(i));
        }
        // A single point or equal values would give a zero range.
        float rangeX = maxX > minX ? maxX - minX : 1;
        float rangeY = maxY > minY ? maxY - minY : 1;
        float margin = MARGIN_DP * mDensity;
        float width = getWidth() - 2 * margin;
        float height = getHeight() - 2 * margin;

        if (mHighlighted != null) {
            float hx = margin + (mHighlighted - minX) / rangeX * width;
            canvas.drawLine(hx, margin, hx, margin + height, mHighlightPaint);
        }

        Path path = new Path();
        for (int i = 0; i < mXValues.size(); i++) {
            float px = margin + (mXValues.get(i) - minX) / rangeX * width;
            // Screen y grows downwards, so the largest value is at the top.
            float py = margin + height - (mYValues.get(i) - minY) / rangeY * height;
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
            canvas.drawCircle(px, py, 3 * mDensity, mDotPaint);
        }
        canvas.drawPath(path, mLinePaint);
    }
}
