/*
 * Shows a list of image URLs, followed by an add cell while below the cap, in one of two modes
 * chosen by which setListener overload was called. Screenshot mode caps at MAX, uses separate
 * layouts for images and the add cell, and leaves removal to its listener. Deal mode caps at
 * DEAL_MAX, uses one layout for both, and removes a deleted image itself before telling its
 * listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 已上传的图片，未满时末尾是添加按钮：反馈的截图（最多 5 张，ImageAdapterListener）或告警处理的照片
 * （最多 3 张，每张带删除按钮，Listener）。
 */
public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int MAX = 5;
    public static final int DEAL_MAX = 3;

    public interface ImageAdapterListener {
        void onAddClick();

        void onRemove(String path, int pos);
    }

    public interface Listener {
        void onAddImage();

        void onDeleteImage(String url, int pos);
    }

    private final List<String> images = new ArrayList<>();
    private ImageAdapterListener listener;
    private Listener dealListener;
    private int max = MAX;

    public void setListener(ImageAdapterListener listener) {
        this.listener = listener;
    }

    public void setListener(Listener listener) {
        dealListener = listener;
        // Deal mode is chosen by dealListener being non-null; the other overload leaves max
        // unchanged.
        max = DEAL_MAX;
    }

    public List<String> getImages() {
        return images;
    }

    public List<String> getData() {
        return images;
    }

    public void addImage(String url) {
        // Adds past the cap are dropped silently: with max 3 and three images, a fourth call
        // changes nothing.
        if (images.size() < max) {
            images.add(url);
            notifyDataSetChanged();
        }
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
        // In deal mode both view types inflate deal_image_item, and bindDeal tells them apart by
        // position.
        int layout = dealListener != null ? R.layout.deal_image_item : viewType == 0 ? R.layout.item_screen_shot : R.layout.item_add_screen_shot;
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (dealListener != null) {
            bindDeal(holder.itemView, position);
            return;
        }
        if (position == images.size()) {
            holder.itemView.setOnClickListener(v -> listener.onAddClick());
            return;
        }
        String url = images.get(position);
        ImageLoader.load((ImageView) holder.itemView.findViewById(R.id.screen_shot), url);
        holder.itemView.findViewById(R.id.screen_shot_delete).setOnClickListener(v -> listener.onRemove(url, holder.getAdapterPosition()));
    }

    private void bindDeal(View item, int position) {
        ImageView image = item.findViewById(R.id.deal_image);
        View delete = item.findViewById(R.id.deal_image_delete);
        boolean add = position == images.size();
        delete.setVisibility(add ? View.GONE : View.VISIBLE);
        if (add) {
            image.setImageResource(R.drawable.deal_add_image);
            item.setOnClickListener(v -> dealListener.onAddImage());
        } else {
            String url = images.get(position);
            ImageLoader.display(image, url, R.mipmap.hk_default);
            item.setOnClickListener(null);
            delete.setOnClickListener(v -> {
                // pos is taken before removal, so the listener gets the index the image had. With
                // duplicate URLs, the first match is the one removed.
                int pos = images.indexOf(url);
                images.remove(url);
                notifyDataSetChanged();
                dealListener.onDeleteImage(url, pos);
            });
        }
    }

    @Override
    public int getItemCount() {
        // The extra item is the add cell, at index images.size(). With max 5 and 3 images there
        // are 4 items; with 5 images there are exactly 5 and no add cell.
        return images.size() < max ? images.size() + 1 : images.size();
    }
}
