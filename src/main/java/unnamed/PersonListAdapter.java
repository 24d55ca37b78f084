/*
 * Shows a list of WarnDealPerson rows, each with a name and a radio button. The checked state
 * lives on the person objects themselves, so a tap flips it there and the row and listener follow.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.R;
import com.dorvolia.land.warn.response.WarnDealPerson;

import java.util.ArrayList;
import java.util.List;

/** The ship's crew with a check each; a tap toggles the person and tells the listener. */
public class PersonListAdapter extends RecyclerView.Adapter<PersonListAdapter.Holder> {
    public interface PersonCheckListener {
        void onItemChecked(int position, WarnDealPerson model, boolean isChecked);
    }

    private final Context context;
    private final List<WarnDealPerson> persons = new ArrayList<>();
    private PersonCheckListener listener;

    public PersonListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the references into its own list, but the persons are shared with the caller, so
     * selections made here show in the caller's objects. A null list throws.
     */
    public void setData(List<WarnDealPerson> list) {
        persons.clear();
        persons.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnCheckListener(PersonCheckListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout's binding is RadioItemBinding, which Holder's constructor expects.
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.warn_select_ship_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        WarnDealPerson person = persons.get(position);
        holder.binding.tvSign.setText(person.getName());
        holder.binding.rbChecked.setChecked(person.getSelect());
        holder.itemView.setOnClickListener(v -> {
            // Flips the flag on the model and updates the button directly, without a notify, so
            // the row doesn't rebind.
            person.setSelect(!person.getSelect());
            holder.binding.rbChecked.setChecked(person.getSelect());
            if (listener != null) {
                // The position can be NO_POSITION (-1) if the row was removed before the tap
                // landed.
                listener.onItemChecked(holder.getAdapterPosition(), person, person.getSelect());
            }
        });
    }

    @Override
    public int getItemCount() {
        return persons.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final RadioItemBinding binding;

        Holder(RadioItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
