/*
 * Base adapter that keeps its own list, inflates every row from contact_item, and leaves a
 * subclass's bind to fill each row's name, detail and action views. setData replaces the contents,
 * addData appends and clear empties. All three copy into the internal list and redraw the whole
 * list with notifyDataSetChanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the contacts screens' lists: one contact_item row (name, detail, action) per entry.
 */
public abstract class ContactRowAdapter<T> extends RecyclerView.Adapter<ContactRowAdapter.Row> {
    public final List<T> items = new ArrayList<>();

    /**
     * A null list empties the adapter.
     */
    public void setData(List<T> data) {
        // Reuses addData after clearing, so a null list leaves the adapter empty and still
        // notifies.
        items.clear();
        addData(data);
    }

    public void addData(List<T> data) {
        if (data != null) {
            items.addAll(data);
        }
        // Notifies even when data is null, so the list is redrawn either way.
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public abstract void bind(Row row, T item);

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Row row, int position) {
        // The position indexes items directly, and every row shares one view type.
        bind(row, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Row extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView detail;
        public final TextView action;

        public Row(View view) {
            super(view);
            name = view.findViewById(R.id.contact_name);
            detail = view.findViewById(R.id.contact_detail);
            action = view.findViewById(R.id.contact_action);
        }
    }
}
