package com.my.baby.tracker.utilities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Creates bitmaps for sharing.
 */
public class BitmapFactory {

    /**
     * Returns a mutable copy of src with the text drawn in its bottom-left corner. The text size
     * follows the image height.
     */
    public static Bitmap getWithText(Bitmap src, String text) {
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.GRAY);
        paint.setTextSize(Math.max(12f, result.getHeight() / 30f));

        float margin = paint.getTextSize() / 2;
        canvas.drawText(text, margin, result.getHeight() - margin, paint);
        return result;
    }
}
