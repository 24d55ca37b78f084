/*
 * Draws a downward-pointing arrow, a shaft from the top edge into a head whose tip is at the
 * bottom centre, as a filled path scaled to the drawable's bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import com.scwang.smartrefresh.layout.internal.PaintDrawable;

public class ArrowDrawable extends PaintDrawable {

    /**
     * Cached outline, rebuilt only when the bounds size differs from lastWidth and lastHeight.
     */
    public Path path = new Path();
    public int lastWidth = 0;
    public int lastHeight = 0;

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        // Rebuild the arrow path only when the bounds have changed
        if (this.lastWidth != width || this.lastHeight != height) {
            // Integer arithmetic makes the stroke width scale with the width: 225 gives 30, 100
            // gives 3000/225 = 13.
            int lineWidth = 30 * width / 225;
            this.path.reset();
            // 0.70710677 is √2/2, so the head's edges run at 45°; with lineWidth 30 each advance
            // is about 21.2.
            float xAdvance = lineWidth * 0.70710677f;
            float yAdvance = 0.70710677f * lineWidth;
            this.path.moveTo(width / 2.0f, height);
            this.path.lineTo(0.0f, height / 2.0f);
            this.path.lineTo(xAdvance, (height / 2.0f) - yAdvance);
            // For a 225×225 box the shaft meets the head at y = 225 − 42.4 − 15 ≈ 167.6, and the
            // shaft spans x 97.5 to 127.5.
            this.path.lineTo((width / 2.0f) - (lineWidth / 2.0f),
                    (height - ((lineWidth / 0.70710677f)))
                            - (lineWidth / 2.0f));
            this.path.lineTo((width / 2.0f) - (lineWidth / 2.0f), 0.0f);
            this.path.lineTo((width / 2.0f) + (lineWidth / 2.0f), 0.0f);
            this.path.lineTo((width / 2.0f) + (lineWidth / 2.0f),
                    (height - ((lineWidth / 0.70710677f)))
                            - (lineWidth / 2.0f));
            this.path.lineTo(width - xAdvance, (height / 2.0f) - yAdvance);
            this.path.lineTo(width, height / 2.0f);
            this.path.close();
            this.lastWidth = width;
            this.lastHeight = height;
        }
        // Fills the path with the paint inherited from the base drawable.
        canvas.drawPath(this.path, mPaint);
    }
}
