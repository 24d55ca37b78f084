/*
 * Lists sent messages and drafts in a RecyclerView. clear empties the list and addRecords appends
 * to it, and each call redraws the whole list. Each row is inflated from news_send_item_layout by
 * data binding and shows the title, ship name and send time, and the status field picks the draft
 * or the sent text. A tap routes to the send-detail page with the message id under "uid".
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvolia.land.main.response.NewsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the send tab: title, ship, send time and whether the message was sent or is a draft; a
 * tap opens the sent message or draft by its id.
 */
public class NewsSendAdapter extends RecyclerView.Adapter<NewsSendAdapter.ViewHolder> {

    public Context context;
    public List<NewsResponse> data = new ArrayList<>();

    public NewsSendAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void addRecords(List<NewsResponse> records) {
        // Records are appended as given, with no check for ones already in the list.
        data.addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.news_send_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewsResponse news = data.get(position);
        holder.binding.titleText.setText(news.getMessageName());
        holder.binding.shipText.setText(news.getShipName());
        holder.binding.timeText.setText(news.getSendTime());
        // Only "0" means draft. A null status, "1" or any other value shows the sent text.
        holder.binding.statusText.setText("0".equals(news.getStatus()) ? R.string.news_status_draft : R.string.news_status_sent);
        // The id is read from the captured item when the tap happens, not when the row is bound.
        holder.itemView.setOnClickListener(v -> ARouter.getInstance().build("/hknative/news/sendDetail").withString("uid", news.getId()).navigation());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public NewsSendItemLayoutBinding binding;

        public ViewHolder(NewsSendItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
