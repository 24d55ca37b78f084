package com.dorvolia.land;

import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Shadows;

/**
 * The user's finger: every tap of the tests on a screen's controls. A view is tapped only when it
 * is shown, has a size and its centre lies inside its window; the touch goes down and up at that
 * centre to the window, so a view that another one covers does not get it.
 */
public final class Finger {
    public static void tap(View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Rect visible = new Rect();
        Point origin = new Point();
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        int x = 0;
        int y = 0;
        if (view.getGlobalVisibleRect(visible, origin)) {
            x = origin.x + view.getWidth() / 2;
            y = origin.y + view.getHeight() / 2;
        }
        assertTrue(view + " is not inside its window", visible.contains(x, y));
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
            window.dispatchTouchEvent(touch);
            touch.recycle();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
