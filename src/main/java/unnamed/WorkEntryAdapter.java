/*
 * Shows AppInfo tiles in a RecyclerView. setData copies the given list into apps and redraws every
 * row, onCreateViewHolder inflates item_work_app through data binding, and onBindViewHolder fills
 * in the name and loads the icon from the app's assets. It also sets a click listener that
 * navigates with ARouter to the tile's uri.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvolia.land.work.bean.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry tiles of the work tab. A tile shows its icon (an asset path) and name, and a tap opens the
 * route in its uri.
 */
public class WorkEntryAdapter extends RecyclerView.Adapter<WorkEntryAdapter.EntryHolder> {

    public Context context;
    /**
     * Owned by the adapter: setData copies into it, so later changes to the caller's list are not
     * seen until setData runs again.
     */
    public List<AppInfo> apps = new ArrayList<>();

    public WorkEntryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the tiles; a null list empties the adapter.
     */
    public void setData(List<AppInfo> data) {
        apps.clear();
        if (data != null) {
            apps.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EntryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        ItemWorkAppBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_work_app, parent, false);
        return new EntryHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EntryHolder holder, int position) {
        final AppInfo appInfo = apps.get(position);
        holder.binding.tvAppName.setText(appInfo.getAppName());
        // The icon value is appended to the asset prefix, so it must be a path relative to the
        // assets folder. For example, icons/map.png loads that file from assets.
        ImageLoader.load(holder.binding.ivAppIcon, "file:///android_asset/" + appInfo.getAppIcon());
        // A new listener is set on every bind and captures this position's AppInfo, so a recycled
        // row navigates to the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build(appInfo.getUri()).navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public static class EntryHolder extends RecyclerView.ViewHolder {
        public ItemWorkAppBinding binding;

        public EntryHolder(ItemWorkAppBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
