/*
 * Lists the contacts chosen so far for a new group on top of ContactRowAdapter's rows. Each row
 * shows a user name for a person or a group name otherwise, with the "checked" label. A tap hands
 * the row's current position and its OrgInfo to the listener, which decides whether to call
 * removeItem.
 */
package unnamed;

import android.content.Context;

import com.dorvolia.land.contact.response.OrgInfo;

/**
 * The picks of a group launch: a tap on a row asks the listener to drop it.
 */
public class SelectedContactAdapter extends ContactRowAdapter<OrgInfo> {
    public interface OnCheckListener {
        void onCheckChanged(int position, OrgInfo orgInfo);
    }

    private OnCheckListener listener;

    public SelectedContactAdapter(Context context) {
    }

    public void setListener(OnCheckListener listener) {
        this.listener = listener;
    }

    public void removeItem(OrgInfo info) {
        // Removes the first entry equal to info, then redraws every row; nothing changes if info
        // is absent.
        items.remove(info);
        notifyDataSetChanged();
    }

    @Override
    public void bind(Row row, OrgInfo info) {
        // A non-empty show type marks a person, who is shown by user name; otherwise the row shows
        // the name field.
        boolean person = info.getShowType() != null && !info.getShowType().isEmpty();
        row.name.setText(person ? info.getUserName() : info.getName());
        row.action.setText(R.string.checked);
        // The position is read at tap time, so it stays correct after earlier rows are removed.
        row.itemView.setOnClickListener(v -> listener.onCheckChanged(row.getAdapterPosition(), info));
    }
}
