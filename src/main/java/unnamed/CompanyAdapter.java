/*
 * Shows CompanyInfo items as item_login_select_company rows holding the company name, and reports
 * the tapped row's company to the listener. setData copies the given list, so later changes to the
 * caller's list appear only after another setData call; a null list empties the adapter. Each bind
 * sets a new click listener capturing the company bound at that moment, so a recycled holder
 * reports its current item. The listener field is read when a click happens, so it may be set
 * after binding.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.login.response.CompanyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Company rows of the login company chooser; a tap reports the company to the listener.
 */
public class CompanyAdapter extends RecyclerView.Adapter<CompanyAdapter.ViewHolder> {

    public Context context;
    public List<CompanyInfo> data = new ArrayList<>();
    public OnCompanyClickListener listener;

    public CompanyAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<CompanyInfo> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setListener(OnCompanyClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's, and with
        // attachToRoot false because RecyclerView attaches the row itself.
        ItemLoginSelectCompanyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_login_select_company, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CompanyInfo company = data.get(position);
        holder.binding.tvCompanyName.setText(company.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (listener != null) {
                    listener.onCompanyClick(company);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemLoginSelectCompanyBinding binding;

        public ViewHolder(ItemLoginSelectCompanyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnCompanyClickListener {
        void onCompanyClick(CompanyInfo company);
    }
}
