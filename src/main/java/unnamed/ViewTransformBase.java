package unnamed;

import android.graphics.Matrix;
import android.view.View;

/** Maps a matrix between a view's own coordinates and the screen's. */
public abstract class ViewTransformBase {
    public abstract void transformToLocal(View localView, Matrix matrix);

    public abstract void transformToGlobal(View globalView, Matrix matrix);
}
