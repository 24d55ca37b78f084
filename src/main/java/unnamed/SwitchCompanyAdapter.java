/*
 * Shows one row per company, with its name, and hands the tapped row's company to the listener.
 * setData replaces the list and treats null as empty. Each bind attaches a new click listener that
 * holds that row's company, so a reused holder reports the company it currently shows. Without a
 * listener, taps do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.login.response.CompanyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The companies the user can switch to; a tap on a row hands its company to the listener.
 */
public class SwitchCompanyAdapter extends RecyclerView.Adapter<SwitchCompanyAdapter.CompanyHolder> {

    public interface OnCompanyClickListener {
        void onCompanyClick(CompanyInfo company);
    }

    public Context context;
    /**
     * setData changes the contents, not the list object itself.
     */
    public List<CompanyInfo> companies = new ArrayList<>();
    public OnCompanyClickListener listener;

    public SwitchCompanyAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnCompanyClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null list empties the adapter.
     */
    public void setData(List<CompanyInfo> data) {
        // Clearing first makes this a replacement; when data is null the adapter ends up empty.
        companies.clear();
        if (data != null) {
            companies.addAll(data);
        }
        // Every row is redrawn because the whole list may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CompanyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelectedCompanyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_selected_company, parent, false);
        return new CompanyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CompanyHolder holder, int position) {
        final CompanyInfo company = companies.get(position);
        holder.binding.tvCompanyName.setText(company.getName());
        // The anonymous listener holds the company bound here; rebinding replaces it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one a tap has no effect.
                if (listener != null) {
                    listener.onCompanyClick(company);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return companies.size();
    }

    public static class CompanyHolder extends RecyclerView.ViewHolder {
        public ItemSelectedCompanyBinding binding;

        public CompanyHolder(ItemSelectedCompanyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
