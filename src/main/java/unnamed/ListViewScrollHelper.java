/*
 * Lets AutoScrollHelper drive a ListView. The helper asks canTargetScrollVertically whether the
 * list can move further and calls scrollTargetBy to move it, while horizontal scrolling is always
 * refused.
 */
package unnamed;

import android.widget.ListView;

import androidx.core.widget.AutoScrollHelper;
import androidx.core.widget.ListViewCompat;

public class ListViewScrollHelper extends AutoScrollHelper {

    public final ListView listView;

    public ListViewScrollHelper(ListView listView) {
        super(listView);
        this.listView = listView;
    }

    @Override
    public boolean canTargetScrollVertically(int direction) {
        ListView listView = this.listView;
        int count = listView.getCount();

        // An empty list never scrolls, which also avoids getChildAt when there are no items.
        if (count == 0) {
            return false;
        }

        int visibleCount = listView.getChildCount();
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        // One past the last visible adapter position, e.g. first 10 with 5 children gives 15, so
        // scrolling down is possible while 15 < count.
        int lastVisiblePosition = firstVisiblePosition + visibleCount;

        if (direction > 0) {
            // Check if final item is entirely visible
            return (lastVisiblePosition < count || listView.getChildAt(visibleCount - 1).getBottom() > listView.getHeight());
        } else if (direction < 0) {
            // Check if first item is entirely visible
            return (firstVisiblePosition > 0 || listView.getChildAt(0).getTop() < 0);
        } else {
            // A direction of 0 asks for no movement.
            return false;
        }
    }

    @Override
    public void scrollTargetBy(int deltaPixels, int deltaRows) {
        ListViewCompat.scrollListBy(listView, deltaRows);
    }

    @Override
    public boolean canTargetScrollHorizontally(int deltaPixels) {
        return false;
    }
}
