/*
 * Lists feedback types in a RecyclerView, one row per FeedbackInfo showing its name in
 * feedback_name, and hands a tapped item to the listener. setData replaces the adapter's own list
 * and redraws every row. The row layout comes from the constructor, so subclasses can swap it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.R;
import com.dorvolia.land.person.request.FeedbackInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈类型列表：每行一个类型名，点击交给监听
 */
public class FeedbackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface FeedbackItemListener {
        void onItemClick(FeedbackInfo item);
    }

    private final int layoutId;
    /**
     * The adapter's own list, refilled by setData; a null list leaves it empty.
     */
    private final List<FeedbackInfo> data = new ArrayList<>();
    private FeedbackItemListener listener;

    public FeedbackAdapter() {
        this(R.layout.item_feed_back);
    }

    FeedbackAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setData(List<FeedbackInfo> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setListener(FeedbackItemListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract; the name view is
        // looked up by id at bind time instead of being held.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeedbackInfo item = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.feedback_name)).setText(item.getName());
        // listener is read at click time, so one set after binding still gets the click; with none
        // set, a tap does nothing.
        holder.itemView.setOnClickListener((View v) -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
