package unnamed;

import android.graphics.Paint;

import com.scwang.smartrefresh.layout.internal.PaintDrawable;

/**
 * The paint-holding base that ArrowDrawable extends: SmartRefreshLayout's PaintDrawable, its paint
 * under the name ArrowDrawable draws with.
 */
public abstract class BaseDrawable extends PaintDrawable {
    protected Paint paint = mPaint;
}
