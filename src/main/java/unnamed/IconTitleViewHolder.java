/*
 * Holds a list row's title and icon views, taken once from the row's SimpleItemBinding so later
 * binds need no view lookup.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class IconTitleViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public ImageView iconView;


    public IconTitleViewHolder(View itemView) {
        super(itemView);
        SimpleItemBinding binding = SimpleItemBinding.bindDefault(itemView);
        titleView = binding.label;
        iconView = binding.icon;
    }
}
