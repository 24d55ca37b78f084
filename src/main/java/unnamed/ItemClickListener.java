/*
 * Callback for a tap on an album item, given its view and item.
 */
package unnamed;

import android.view.View;

/**
 * 相册条目的点击
 */
public interface ItemClickListener {
    void onItemClick(View view, MediaItem item);
}
