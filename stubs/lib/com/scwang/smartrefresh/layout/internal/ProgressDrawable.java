package com.scwang.smartrefresh.layout.internal;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/** Stand-in for SmartRefreshLayout 1.x's ProgressDrawable (not served): a three-quarter ring. */
public class ProgressDrawable extends PaintDrawable {
    @Override
    public void draw(Canvas canvas) {
        RectF r = new RectF(getBounds());
        float stroke = r.width() / 8;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        r.inset(stroke / 2, stroke / 2);
        // Drawn still here; the library's ProgressDrawable animates its spinner.
        canvas.drawArc(r, 0, 270, false, mPaint);
    }
}
