/*
 * Lists warnings in a RecyclerView from the public data list, showing each one's display name,
 * ship and creation time. Tapping a row opens the detail route with the whole warning. The display
 * name is looked up by the warning's type in the map given at construction.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvolia.land.R;
import com.dorvolia.land.main.response.WarnResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The warning list of a tab; the type's name comes from the model code map. An item opens its detail. */
public class WarningAdapter extends RecyclerView.Adapter<WarningAdapter.Holder> {
    public final List<WarnResponse> data = new ArrayList<>();
    private final Context context;
    private final Map<String, String> modelNames;

    public WarningAdapter(Context context, Map<String, String> modelNames) {
        this.context = context;
        this.modelNames = modelNames;
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    public void addData(List<WarnResponse> list) {
        // Appends to the rows already shown; call clearData first to replace them.
        data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.warn_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        WarnResponse warn = data.get(position);
        String name = modelNames.get(warn.getType());
        // TextUtils.isEmpty covers both a type missing from the map and a type mapped to an empty
        // name, so in either case the row shows getName().
        holder.name.setText(TextUtils.isEmpty(name) ? warn.getName() : name);
        holder.ship.setText(warn.getShipName());
        holder.time.setText(warn.getCreateTime());
        // The listener is set again on every bind, so a recycled row opens the warning it now
        // shows. The whole WarnResponse is passed as a Serializable under the key "uid", not an
        // id.
        holder.itemView.setOnClickListener(v -> ARouter.getInstance().build("/hknative/warn/detail").withSerializable("uid", warn).navigation());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView ship;
        final TextView time;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.warn_name);
            ship = view.findViewById(R.id.warn_ship);
            time = view.findViewById(R.id.warn_time);
        }
    }
}
