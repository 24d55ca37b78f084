/*
 * Listener whose long-press handler declines every event by returning false, leaving it
 * unconsumed.
 */
package unnamed;

import android.view.View;

public class NoOpItemLongClickListener<T> implements OnItemClickListener<T> {

    @Override
    public boolean onItemLongClick(View itemView, int position, T item) {
        return false;
    }
}
