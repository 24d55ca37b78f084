/*
 * One gallery picture: its file path plus a click listener. onItemClick forwards a tap to that
 * listener together with the item itself, so the listener knows which picture was hit.
 */
package unnamed;

import android.view.View;

/**
 * 相册中的一张图片
 */
public class MediaItem {
    /** 子项视图对条目的监听 */
    public interface MediaItemListener {
    }

    private final String path;
    private final ItemClickListener clickListener;
    /**
     * Assigned through setListener; no method here reads it.
     */
    public MediaItemListener listener;

    public MediaItem(String path, ItemClickListener clickListener) {
        this.path = path;
        this.clickListener = clickListener;
    }

    public String getPath() {
        return path;
    }

    public void setListener(MediaItemListener listener) {
        this.listener = listener;
    }

    public void onItemClick(View view) {
        // The constructor must receive a non-null clickListener, because each tap calls it
        // directly.
        clickListener.onItemClick(view, this);
    }
}
