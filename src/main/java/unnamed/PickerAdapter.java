/*
 * Keeps a private copy of the items a picker shows and serves them by position.
 */
package unnamed;

import com.dorvolia.land.view.PickerView;

import java.util.ArrayList;
import java.util.List;

/** The items a PickerView shows. */
public class PickerAdapter {
    private final List<PickerView.PickerItem> items = new ArrayList<>();

    public void setData(List<? extends PickerView.PickerItem> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
    }

    public int getCount() {
        return items.size();
    }

    public PickerView.PickerItem getItem(int position) {
        // Any out-of-range position, such as -1 or the count, gives null instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }
}
