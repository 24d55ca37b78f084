/*
 * Lists OrgInfo rows showing the user's name. Only when a listener is set does a row also show its
 * state (group member, checked or unchecked) and react to taps. A tap on a non-member flips the
 * check flag on the OrgInfo object itself, redraws that row, then reports the new state to the
 * listener.
 */
package unnamed;

import android.content.Context;

import com.dorvolia.land.contact.response.OrgInfo;

/**
 * People found by a keyword: with a listener, a tap checks or unchecks a person not yet in the
 * group.
 */
public class ContactAdapter extends ContactRowAdapter<OrgInfo> {
    public interface Listener {
        void onItemChecked(int position, OrgInfo element, boolean isChecked);
    }

    private Listener listener;
    public String keyword;

    public ContactAdapter(Context context) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void bind(Row row, OrgInfo info) {
        row.name.setText(info.getUserName());
        if (listener == null) {
            return;
        }
        row.action.setText(info.isGroupMember() ? R.string.group_member : info.isCheck() ? R.string.checked : R.string.unchecked);
        row.itemView.setOnClickListener(v -> {
            if (!info.isGroupMember()) {
                info.setCheck(!info.isCheck());
                // The position is read at tap time; it can be RecyclerView.NO_POSITION (-1) while
                // the row is being removed or the layout is pending.
                notifyItemChanged(row.getAdapterPosition());
                listener.onItemChecked(row.getAdapterPosition(), info, info.isCheck());
            }
        });
    }
}
