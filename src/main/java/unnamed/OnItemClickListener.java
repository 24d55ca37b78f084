package unnamed;

import android.view.View;

/** Long presses on a list row; true when the press is consumed. */
public interface OnItemClickListener<T> {
    boolean onItemLongClick(View itemView, int position, T item);
}
