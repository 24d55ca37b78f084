package unnamed;

import android.content.Context;

import com.dorvolia.land.contact.response.OutInfo;

/**
 * The external contacts: name and phone; checkable when picking people for a group.
 */
public class OutContactAdapter extends ContactRowAdapter<OutInfo> {
    public interface OnContactCheckedListener {
        void onContactChecked(int position, OutInfo contact, boolean checked);
    }

    private OnContactCheckedListener checkedListener;
    private final java.util.Set<OutInfo> checked = new java.util.HashSet<>();

    /** Makes the rows checkable: a tap checks or unchecks a contact and tells the listener. */
    public void setOnContactCheckedListener(OnContactCheckedListener listener) {
        checkedListener = listener;
    }

    public OutContactAdapter(Context context) {
    }

    @Override
    public void bind(Row row, OutInfo info) {
        row.name.setText(info.getUserName());
        row.detail.setText(info.getPhone());
        if (checkedListener != null) {
            row.action.setText(checked.contains(info) ? R.string.checked : R.string.unchecked);
            row.itemView.setOnClickListener(v -> {
                boolean on = checked.add(info) || !checked.remove(info);
                notifyItemChanged(row.getAdapterPosition());
                checkedListener.onContactChecked(row.getAdapterPosition(), info, on);
            });
        }
    }
}
