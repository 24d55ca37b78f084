/*
 * Lists ships whose open state and camera list are stored on each ShipTreeResponse, and rebuilds a
 * ship's camera rows on every bind. A tap on a collapsed ship with no cameras only calls
 * onShipSelected with the ship's id. The caller must load the cameras, find that ship's index and
 * pass both to notifyCameras, which stores them, opens the ship and redraws that row. Ships that
 * are already loaded open and close locally without asking again.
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
import com.dorvolia.land.R;
import com.dorvolia.land.video.response.CameraInfo;
import com.dorvolia.land.video.response.ShipTreeResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The company's ships, each opening to its cameras. Opening a ship whose cameras are not loaded
 * asks the listener for them; notifyCameras fills them in and opens the ship. A camera opens its
 * live video (/hknative/video/play with the camera as "extra_key").
 */
public class ShipTreeAdapter extends RecyclerView.Adapter<ShipTreeAdapter.ShipHolder> {

    public interface OnShipSelectListener {
        void onShipSelected(String shipId);
    }

    public final Context context;
    /**
     * List order gives the index that notifyCameras expects; updateData replaces the whole list.
     */
    public final List<ShipTreeResponse> ships = new ArrayList<>();
    public OnShipSelectListener listener;

    public ShipTreeAdapter(Context context) {
        this.context = context;
    }

    public void setOnShipSelectListener(OnShipSelectListener listener) {
        this.listener = listener;
    }

    public void updateData(List<ShipTreeResponse> data) {
        ships.clear();
        ships.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * index must be a valid position in ships, or get throws IndexOutOfBoundsException. A null
     * list leaves the ship closed with no cameras, so the next tap asks the listener again. An
     * empty list opens the ship with no rows, and later taps only toggle it.
     */
    public void notifyCameras(int index, List<CameraInfo> cameras) {
        ShipTreeResponse ship = ships.get(index);
        ship.setCameraInfos(cameras);
        ship.setExpand(cameras != null);
        notifyItemChanged(index);
    }

    @NonNull
    @Override
    public ShipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShipHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_ship_video_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShipHolder holder, int position) {
        ShipTreeResponse ship = ships.get(position);
        ItemShipVideoLayoutBinding binding = holder.binding;
        binding.shipName.setText(ship.getName());
        // The camera count is formatted through the video_camera_count string resource.
        binding.cameraCount.setText(context.getString(R.string.video_camera_count, ship.getCameraNumber()));
        binding.expandArrow.setImageResource(ship.isExpand() ? R.mipmap.ic_arrow_up : R.mipmap.ic_arrow_down);
        binding.cameraLayout.setVisibility(ship.isExpand() ? View.VISIBLE : View.GONE);
        // Holders are reused, so old camera rows are removed first; without this the rows would
        // pile up on every bind.
        binding.cameraLayout.removeAllViews();
        if (ship.isExpand() && ship.getCameraInfos() != null) {
            for (CameraInfo camera : ship.getCameraInfos()) {
                // Inflating with attachToRoot true adds each camera row straight into
                // cameraLayout.
                ItemVideoLayoutBinding item = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_video_layout, binding.cameraLayout, true);
                item.cameraName.setText(camera.installationPointName);
                item.cameraName.setOnClickListener(v -> ARouter.getInstance().build("/hknative/video/play")
                        .withSerializable("extra_key", camera).navigation());
            }
        }
        binding.shipLayout.setOnClickListener(v -> {
            // The position is read at tap time, so it is still right if rows moved after this
            // bind.
            int index = holder.getAdapterPosition();
            // An open ship closes, and a closed ship with loaded cameras opens. Only a closed ship
            // with no cameras asks the listener. For example, the first tap calls
            // onShipSelected(id); after notifyCameras(i, list) the ship is open; the next tap
            // closes it; a third tap reopens it with no new request.
            if (ship.isExpand() || ship.getCameraInfos() != null) {
                ship.setExpand(!ship.isExpand());
                notifyItemChanged(index);
            } else if (listener != null) {
                listener.onShipSelected(ship.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return ships.size();
    }

    public static class ShipHolder extends RecyclerView.ViewHolder {
        public final ItemShipVideoLayoutBinding binding;

        public ShipHolder(ItemShipVideoLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
