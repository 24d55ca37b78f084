package com.scwang.smartrefresh.layout.internal;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

/** Stand-in for SmartRefreshLayout 1.x's ArrowDrawable (not served): a triangle pointing down. */
public class ArrowDrawable extends PaintDrawable {
    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        Path path = new Path();
        path.moveTo(b.left, b.top);
        path.lineTo(b.right, b.top);
        path.lineTo(b.exactCenterX(), b.bottom);
        path.close();
        canvas.drawPath(path, mPaint);
    }
}
