package unnamed;

import android.content.Context;

import com.dorvolia.land.contact.response.OrgInfo;

/**
 * One level of the organisation, or the picks so far: a department (no show type) opens on a
 * tap; a person is checked or unchecked on a tap, unless already in the group.
 */
public class OrgAdapter extends ContactRowAdapter<OrgInfo> {
    public interface Listener {
        void onItemClick(int position, OrgInfo element);

        void onItemChecked(int position, OrgInfo element, boolean isChecked);
    }

    private Listener listener;

    public OrgAdapter(Context context) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(Row row, OrgInfo info) {
        boolean person = info.getShowType() != null && !info.getShowType().isEmpty();
        row.name.setText(person ? info.getUserName() : info.getName());
        row.action.setText(!person ? R.string.group_open_depart : info.isGroupMember() ? R.string.group_member
                : info.isCheck() ? R.string.checked : R.string.unchecked);
        row.itemView.setOnClickListener(v -> {
            if (listener == null || info.isGroupMember()) {
                return;
            }
            if (!person) {
                listener.onItemClick(row.getAdapterPosition(), info);
                return;
            }
            info.setCheck(!info.isCheck());
            notifyItemChanged(row.getAdapterPosition());
            listener.onItemChecked(row.getAdapterPosition(), info, info.isCheck());
        });
    }
}
