/*
 * Interpolator that also exposes its current progress as a float.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class FloatInterpolator implements Interpolator {

    public abstract float getProgress();
}
