/*
 * Holds SMS search results. They are filled by setData, by addItem one at a time, or emptied by
 * clear, and updateItem swaps in a contact for the row with a matching phone. Each bind decides
 * from the item's type whether the row shows the add button or opens a conversation when tapped.
 * Because holders are reused, every bind sets the button's visibility and both click listeners
 * again.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.sms.SendSMSActivity;
import com.dorvolia.land.sms.response.SearchSmsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Results of the SMS contact search. A bare number (type "2") has an add button that reports it
 * to the listener; a tap on a contact opens its conversation (SendSMSActivity, room_id = its id).
 */
public class SmsResultAdapter extends RecyclerView.Adapter<SmsResultAdapter.Holder> {

    public interface AddContactListener {
        void onAddContact(SearchSmsInfo info);
    }

    public final Context context;
    /**
     * Rows appear in the order they were added; addItem appends to the end.
     */
    public final List<SearchSmsInfo> items = new ArrayList<>();
    public AddContactListener listener;

    public SmsResultAdapter(Context context) {
        this.context = context;
    }

    public void setAddContactListener(AddContactListener listener) {
        this.listener = listener;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addItem(SearchSmsInfo info) {
        items.add(info);
        // Only the new last row is announced. For example, with 3 items, adding one gives size 4
        // and notifies position 3.
        notifyItemInserted(items.size() - 1);
    }

    public void setData(List<SearchSmsInfo> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /** Puts the contact in place of the row with its phone number. */
    public void updateItem(SearchSmsInfo info) {
        // The loop does not stop at the first match, so every row with that phone is replaced and
        // notified. Each existing row's phone must be non-null, since equals is called on it.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getPhone().equals(info.getPhone())) {
                items.set(i, info);
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_sms_result, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final SearchSmsInfo info = items.get(position);
        // Putting the constant first means a null type simply counts as not bare.
        boolean bare = "2".equals(info.getType());
        holder.phone.setText(info.getPhone());
        holder.add.setVisibility(bare ? View.VISIBLE : View.GONE);
        // The click reports the info bound in this call, so a recycled holder reports its current
        // row.
        holder.add.setOnClickListener(v -> listener.onAddContact(info));
        // Setting null removes a listener left from an earlier bind; without it, a recycled row
        // showing a bare number would still open a conversation.
        holder.itemView.setOnClickListener(bare ? null : v -> context.startActivity(
                new Intent(context, SendSMSActivity.class).putExtra("room_id", info.getId())));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView phone;
        public final View add;

        public Holder(View view) {
            super(view);
            phone = view.findViewById(R.id.phone);
            add = view.findViewById(R.id.add);
        }
    }
}
