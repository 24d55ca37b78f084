/*
 * Shows feedback types like FeedbackAdapter, but inflates item_feed_back_menu rows.
 */
package unnamed;

import com.dorvolia.land.R;

/**
 * 反馈的下一级类型列表
 */
public class FeedbackMenuAdapter extends FeedbackAdapter {
    public FeedbackMenuAdapter() {
        super(R.layout.item_feed_back_menu);
    }
}
