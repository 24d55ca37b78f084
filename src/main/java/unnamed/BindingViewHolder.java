/*
 * RecyclerView holder that binds its item view once, at creation, and keeps the resulting binding
 * for later binds.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder extends RecyclerView.ViewHolder {
    public RadioItemBindingBase binding;
    public BindingViewHolder(View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
    }
}
