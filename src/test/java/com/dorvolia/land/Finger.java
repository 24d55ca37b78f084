package com.dorvolia.land;

import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.AppHost;

/**
 * The user's finger: every tap and touch of the tests on a screen's controls. A view is touched only
 * when it is shown, has a size and its centre lies inside its window; the touch goes to the window
 * at that centre, so a view that another one covers does not get it.
 */
public final class Finger {
    public static void tap(View view) {
        long down = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, down, 0);
        touch(view, MotionEvent.ACTION_UP, down, 0);
    }

    /** Taps the tab, then lets its pager slide to the page, as each drawn frame would (none is drawn here). */
    public static void tapTab(TabLayout tabs, ViewPager pager, int index) throws InterruptedException {
        tap(tabs.getTabAt(index).view);
        AppHost.idleUntil(() -> {
            pager.computeScroll();
            return pager.getScrollX() == index * pager.getWidth();
        }, 5000);
    }

    /** The list's row at the position, scrolled to as a user would; null once the list has no such row. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        for (int i = 0; i < 25 && position < list.getAdapter().getItemCount()
                && (list.isLayoutRequested() || list.findViewHolderForAdapterPosition(position) == null); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * One touch (down, move or up) of a finger put down at the time down, at the view's centre moved
     * dy pixels down (a slide up is negative).
     */
    public static void touch(View view, int action, long down, int dy) {
        Point at = centre(view);
        MotionEvent touch = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at.x, at.y + dy, 0);
        view.getRootView().dispatchTouchEvent(touch);
        touch.recycle();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Where the view's centre is in its window; fails unless it is shown, sized and inside it. */
    public static Point centre(View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Rect visible = new Rect();
        Point origin = new Point();
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        Point at = new Point();
        if (view.getGlobalVisibleRect(visible, origin)) {
            at.set(origin.x + view.getWidth() / 2, origin.y + view.getHeight() / 2);
        }
        assertTrue(view + " is not inside its window", visible.contains(at.x, at.y));
        return at;
    }
}
