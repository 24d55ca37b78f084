/*
 * Records which nested scroll axes are active, kept separately for touch and non-touch scrolls,
 * and reports their union. onNestedScrollAccepted stores the axes for the given type and
 * onStopNestedScroll resets that type to none. getScrollAxes ORs both, so a vertical touch scroll
 * (2) running alongside a horizontal fling (1) yields 3. The constructor ignores its argument.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

public class NestedScrollHelper {

    // This keeps all of the state for the touch and nonTouch nested scroll axes.

    public int nonTouchAxes;

    public int touchAxes;

    public NestedScrollHelper(ViewGroup viewGroup) {
    }

    public int getScrollAxes() {
        return touchAxes | nonTouchAxes;
    }

    @SuppressWarnings("unused")
    public void onNestedScrollAccepted(View child, View target, int axes) {
        // The overload without a type counts as a touch scroll; any type other than TYPE_NON_TOUCH
        // is also stored as touch.
        onNestedScrollAccepted(child, target, axes, ViewCompat.TYPE_TOUCH);
    }

    @SuppressWarnings("unused")
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            nonTouchAxes = axes;
        } else {
            touchAxes = axes;
        }
    }

    public void onStopNestedScroll(View target) {
        onStopNestedScroll(target, ViewCompat.TYPE_TOUCH);
    }

    @SuppressWarnings("unused")
    public void onStopNestedScroll(View target, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            nonTouchAxes = ViewCompat.SCROLL_AXIS_NONE;
        } else {
            touchAxes = ViewCompat.SCROLL_AXIS_NONE;
        }
    }
}
