package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 已上传的截图（最多 5 张），未满时末尾是添加按钮
 */
public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int MAX = 5;

    public interface ImageAdapterListener {
        void onAddClick();

        void onRemove(String path, int pos);
    }

    private final List<String> images = new ArrayList<>();
    private ImageAdapterListener listener;

    public void setListener(ImageAdapterListener listener) {
        this.listener = listener;
    }

    public List<String> getImages() {
        return images;
    }

    public void addImage(String url) {
        images.add(url);
        notifyDataSetChanged();
    }

    public void removeItem(int pos) {
        images.remove(pos);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position < images.size() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 0 ? R.layout.item_screen_shot : R.layout.item_add_screen_shot;
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == images.size()) {
            holder.itemView.setOnClickListener(v -> listener.onAddClick());
            return;
        }
        String url = images.get(position);
        ImageLoader.load((ImageView) holder.itemView.findViewById(R.id.screen_shot), url);
        holder.itemView.findViewById(R.id.screen_shot_delete).setOnClickListener(v -> listener.onRemove(url, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return images.size() < MAX ? images.size() + 1 : images.size();
    }
}
