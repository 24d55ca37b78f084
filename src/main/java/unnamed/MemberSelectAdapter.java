/*
 * Binds each member row with its name and a checked label, and flips the member's own check flag
 * on tap. The selection therefore lives in the OrgInfo objects, not in the adapter, and the
 * optional listener hears each flip.
 */
package unnamed;

import android.content.Context;

import com.dorvolia.land.contact.response.OrgInfo;

/**
 * Members with a check each: a tap on a row checks or unchecks it and tells the listener.
 */
public class MemberSelectAdapter extends ContactRowAdapter<OrgInfo> {
    public interface OnItemCheckListener {
        void onItemCheck(int position, OrgInfo info, boolean isCheck);
    }

    private OnItemCheckListener listener;

    public MemberSelectAdapter(Context context) {
    }

    public void setListener(OnItemCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(Row row, OrgInfo info) {
        row.name.setText(info.getUserName());
        row.action.setText(info.isCheck() ? R.string.checked : R.string.unchecked);
        row.itemView.setOnClickListener(v -> {
            info.setCheck(!info.isCheck());
            // The position is read when the tap happens, not captured at bind time, so it stays
            // right after rows move.
            notifyItemChanged(row.getAdapterPosition());
            if (listener != null) {
                // Receives the state after the flip, e.g. true when an unchecked member was just
                // tapped.
                listener.onItemCheck(row.getAdapterPosition(), info, info.isCheck());
            }
        });
    }
}
