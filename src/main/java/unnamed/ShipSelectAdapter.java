/*
 * Shows ships as rows of a label and a check control that mirrors each ship's own select flag. A
 * tap flips that flag on the ShipResponse object itself, redraws the check and, if a listener is
 * set, reports the position, the ship and the new state. setData replaces the whole list and
 * redraws every row. The selection lives in the ShipResponse objects rather than in the adapter,
 * so any other holder of those same objects sees the change.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.R;
import com.dorvolia.land.main.response.ShipResponse;

import java.util.ArrayList;
import java.util.List;

/** Ships with a check each; a tap toggles the ship and tells the listener. */
public class ShipSelectAdapter extends RecyclerView.Adapter<ShipSelectAdapter.Holder> {
    private final Context context;
    /**
     * setData copies the elements in, so later changes to the caller's list show only after
     * another setData call.
     */
    private final List<ShipResponse> ships = new ArrayList<>();
    private ShipSelectListener listener;

    public interface ShipSelectListener {
        void onShipChecked(int position, ShipResponse data, boolean checked);
    }

    public ShipSelectAdapter(Context context) {
        this.context = context;
    }

    public void setShipSelectListener(ShipSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Clearing first makes this a replacement rather than an append; a null list makes
     * ArrayList.addAll throw NullPointerException.
     */
    public void setData(List<ShipResponse> list) {
        ships.clear();
        ships.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.warn_select_ship_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ShipResponse ship = ships.get(position);
        holder.binding.tvSign.setText(ship.getText());
        // Holders are reused, so the check is set from the model on every bind; without this a
        // recycled row would keep the previous ship's state.
        holder.binding.rbChecked.setChecked(ship.isSelect());
        holder.itemView.setOnClickListener(v -> {
            ship.setSelect(!ship.isSelect());
            holder.binding.rbChecked.setChecked(ship.isSelect());
            if (listener != null) {
                // The position is read at tap time, so it follows later moves of the row;
                // RecyclerView returns NO_POSITION (-1) while the row has no current position.
                listener.onShipChecked(holder.getAdapterPosition(), ship, ship.isSelect());
            }
        });
    }

    @Override
    public int getItemCount() {
        return ships.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final RadioItemBinding binding;

        Holder(RadioItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
