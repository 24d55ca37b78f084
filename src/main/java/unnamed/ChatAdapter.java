package unnamed;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.dao.entitiy.MessageInfo;
import com.dorvolia.land.notice.bean.ChatMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the SMS conversation by ChatMsg type: 4100 the time of the messages below it, 4099 and
 * 4097 a small and a larger gap, 4101 a sent message with its state (grey while sending, red "!"
 * when it failed, which a tap sends again). A long press on a message reports it to the listener.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.Holder> {

    public interface ItemListener {
        void onMessageClick(ChatMsg message);

        void onMessageLongClick(View view, ChatMsg message);
    }

    public final List<ChatMsg> items = new ArrayList<>();
    public ItemListener listener;

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    /** A batch of history, older than the rows shown, goes above them. */
    public void prependItems(List<ChatMsg> list) {
        items.addAll(0, list);
        notifyItemRangeInserted(0, list.size());
    }

    public void add(ChatMsg msg) {
        items.add(msg);
        notifyItemInserted(items.size() - 1);
    }

    public void insert(ChatMsg msg, int position) {
        items.add(position, msg);
        notifyItemInserted(position);
    }

    public void update(ChatMsg msg) {
        int index = items.indexOf(msg);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    /** Takes the given rows out of the list, the first of which is at position start. */
    public void removeFrom(List<ChatMsg> removed, int start) {
        items.removeAll(removed);
        notifyItemRangeRemoved(start, removed.size());
    }

    public int indexOf(ChatMsg msg) {
        return items.indexOf(msg);
    }

    /** The row at that position, or null outside the list. */
    public ChatMsg getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public ChatMsg getLastItem() {
        return getItem(items.size() - 1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 4101) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sms_message, parent, false));
        }
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                viewType == 4100 ? ViewGroup.LayoutParams.WRAP_CONTENT : viewType == 4097 ? 24 : 8));
        view.setGravity(android.view.Gravity.CENTER);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final ChatMsg msg = items.get(position);
        MessageInfo info = msg.getMessageInfo();
        if (msg.getType() == 4100) {
            ((TextView) holder.itemView).setText(DateFormat.format("yyyy-MM-dd HH:mm", info.getTime()));
        }
        if (msg.getType() != 4101) {
            return;
        }
        holder.content.setText(info.getContent());
        holder.content.setOnLongClickListener(v -> {
            listener.onMessageLongClick(v, msg);
            return true;
        });
        boolean failed = "MSG_FAIL".equals(info.getStatus());
        holder.status.setVisibility("MSG_SUCCESS".equals(info.getStatus()) ? View.GONE : View.VISIBLE);
        holder.status.setActivated(failed);
        holder.status.setText(failed ? "!" : "…");
        holder.status.setOnClickListener(failed ? v -> listener.onMessageClick(msg) : null);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView status;
        public final TextView content;

        public Holder(View view) {
            super(view);
            status = view.findViewById(R.id.status);
            content = view.findViewById(R.id.content);
        }
    }
}
