/*
 * Shows one name cell per picked person, followed by one extra cell showing "+". Only that last
 * cell gets a click handler, and it calls the listener's onAddPerson. setItems replaces the
 * contents and redraws everything. getData hands out the live list, so direct edits to it appear
 * only after a redraw.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.R;
import com.dorvolia.land.warn.response.WarnDealPerson;

import java.util.ArrayList;
import java.util.List;

/** The people picked for a handling, then an "add" cell that opens the crew list. */
public class DealPersonAdapter extends RecyclerView.Adapter<DealPersonAdapter.Holder> {
    public interface Listener {
        void onAddPerson();
    }

    private final Context context;
    private final ArrayList<WarnDealPerson> data = new ArrayList<>();
    private Listener listener;

    public DealPersonAdapter(Context context) {
        this.context = context;
    }

    public List<WarnDealPerson> getData() {
        return data;
    }

    public void setItems(List<WarnDealPerson> items) {
        // A null list leaves the adapter showing only the add cell.
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.deal_person_name_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The position just past the data is the add cell; with three people it is position 3 of
        // 4.
        boolean add = position == data.size();
        holder.name.setText(add ? "+" : data.get(position).getName());
        // Name cells get a null handler, so a recycled holder that was once the add cell stops
        // reacting. With no listener set, the add cell does nothing.
        holder.itemView.setOnClickListener(add && listener != null ? v -> listener.onAddPerson() : null);
    }

    @Override
    public int getItemCount() {
        // One more than the data size for the add cell, so an empty list still shows 1 item.
        return data.size() + 1;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View view) {
            super(view);
            // The inflated item view must itself be the TextView, or this cast fails.
            name = (TextView) view;
        }
    }
}
