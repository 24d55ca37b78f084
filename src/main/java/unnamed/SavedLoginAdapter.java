/*
 * Shows saved logins as rows of phone numbers in the adapter's own list. A tap on a row hands its
 * SaveLoginInfo to the listener. A tap on the delete icon removes the entry from LoginManager's
 * saved logins, removes the row, and then tells the listener. The listener may stay null, and both
 * taps check for that before calling it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.login.response.SaveLoginInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of saved logins: a tap chooses the account, the delete icon removes it from the saved list.
 */
public class SavedLoginAdapter extends RecyclerView.Adapter<SavedLoginAdapter.ViewHolder> {

    public Context context;
    public List<SaveLoginInfo> data = new ArrayList<>();
    public OnItemActionListener listener;

    public SavedLoginAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the entries into the adapter's list, so later changes to the caller's list do not
     * show; null leaves no rows.
     */
    public void setData(List<SaveLoginInfo> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSavePhoneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_save_phone, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The row's info is captured when it is bound, so both handlers act on the entry shown,
        // not on the index.
        final SaveLoginInfo info = data.get(position);
        holder.binding.tvPhone.setText(info.getPhone());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(info);
                }
            }
        });
        holder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time because earlier deletions shift rows;
                // NO_POSITION means the row has no adapter position, and the tap is ignored.
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION) {
                    return;
                }
                // 从保存的账号中删除
                LoginManager.getInstance().removeSavedLogin(info);
                // The order is: remove from saved storage, remove the row and animate it out, then
                // notify the listener.
                data.remove(index);
                notifyItemRemoved(index);
                if (listener != null) {
                    listener.onItemDeleted(info);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemSavePhoneBinding binding;

        public ViewHolder(ItemSavePhoneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemActionListener {
        void onItemClick(SaveLoginInfo info);

        void onItemDeleted(SaveLoginInfo info);
    }
}
