/*
 * Shows handling records in a RecyclerView, one row per record with its creation time, crew names
 * and remarks. The public records list is what both binding and getItemCount read, so a change
 * made to it directly shows only after a notify call.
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
import com.dorvolia.land.warn.response.WarnRecordDetail;

import java.util.ArrayList;
import java.util.List;

/** A warning's handling records in the detail's drawer: time, people and remarks. */
public class WarnRecordAdapter extends RecyclerView.Adapter<WarnRecordAdapter.Holder> {
    public final List<WarnRecordDetail> records = new ArrayList<>();
    private final Context context;

    public WarnRecordAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        records.clear();
        notifyDataSetChanged();
    }

    public void setRecords(List<WarnRecordDetail> list) {
        // Appends and does not replace: call clear first to show a new set, or the old records
        // stay above the new ones. A null list throws NullPointerException from addAll.
        records.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the adapter's context and not attached to the parent, so RecyclerView adds
        // the row itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.warn_record_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        WarnRecordDetail record = records.get(position);
        holder.time.setText(record.getCreateTime());
        holder.crew.setText(record.getCrewNames());
        holder.remarks.setText(record.getRemarks());
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView time;
        final TextView crew;
        final TextView remarks;

        Holder(View view) {
            super(view);
            time = view.findViewById(R.id.record_time);
            crew = view.findViewById(R.id.record_crew);
            remarks = view.findViewById(R.id.record_remarks);
        }
    }
}
