package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.R;

import java.util.ArrayList;
import java.util.List;

/** Uploaded images (at most 3), each with a delete button, then an "add" cell while there is room. */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {
    public static final int MAX = 3;

    public interface Listener {
        void onAddImage();

        void onDeleteImage(String url, int pos);
    }

    private final List<String> data = new ArrayList<>();
    private Listener listener;

    public List<String> getData() {
        return data;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void addImage(String url) {
        if (data.size() < MAX) {
            data.add(url);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.deal_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        boolean add = position == data.size();
        holder.delete.setVisibility(add ? View.GONE : View.VISIBLE);
        if (add) {
            holder.image.setImageResource(R.drawable.deal_add_image);
            holder.itemView.setOnClickListener(v -> listener.onAddImage());
        } else {
            String url = data.get(position);
            ImageLoader.display(holder.image, url, R.mipmap.hk_default);
            holder.itemView.setOnClickListener(null);
            holder.delete.setOnClickListener(v -> {
                int pos = data.indexOf(url);
                data.remove(url);
                notifyDataSetChanged();
                listener.onDeleteImage(url, pos);
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size() < MAX ? data.size() + 1 : data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final View delete;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.deal_image);
            delete = view.findViewById(R.id.deal_image_delete);
        }
    }
}
