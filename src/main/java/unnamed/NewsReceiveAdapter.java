/*
 * Shows received news messages in a RecyclerView. The list is emptied with clearData and filled
 * with addData, and each row is inflated from news_receive_item_layout through data binding.
 * onBindViewHolder copies the title, ship name and receive time, picks the read-status text, and
 * sets a click that routes to the receive-detail page with the message id under "uid".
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
 * Rows of the receive tab: title, ship, receive time and read status; a tap opens the received
 * message's detail by its id.
 */
public class NewsReceiveAdapter extends RecyclerView.Adapter<NewsReceiveAdapter.ViewHolder> {

    public Context context;
    public List<NewsResponse> data = new ArrayList<>();

    public NewsReceiveAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    public void addData(List<NewsResponse> records) {
        // Appends the records as given, keeping everything already there. Each call redraws the
        // whole list rather than just the new rows.
        data.addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.news_receive_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewsResponse news = data.get(position);
        holder.binding.titleText.setText(news.getMessageName());
        holder.binding.shipText.setText(news.getShipName());
        holder.binding.timeText.setText(news.getReceiveTime());
        // Only the string "0" selects news_read_status_1. A null status or any other value shows
        // news_read_status_2.
        holder.binding.statusText.setText("0".equals(news.getReadStatus()) ? R.string.news_read_status_1 : R.string.news_read_status_2);
        // The lambda captures this position's item, so a recycled holder gets a new listener on
        // every bind.
        holder.itemView.setOnClickListener(v -> ARouter.getInstance().build("/hknative/news/receiveDetail").withString("uid", news.getId()).navigation());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public NewsReceiveItemLayoutBinding binding;

        public ViewHolder(NewsReceiveItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
