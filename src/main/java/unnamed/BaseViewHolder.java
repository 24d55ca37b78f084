/*
 * Base RecyclerView holder that inflates layoutId as an unattached child of the container and then
 * calls initViews, where subclasses find their views; bindData fills them for each item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 按布局创建子项视图的 ViewHolder
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(ViewGroup container, int layoutId) {
        super(LayoutInflater.from(container.getContext()).inflate(layoutId, container, false));
        // This runs inside the superclass constructor, before any subclass field initializers. A
        // subclass field that has an initializer would overwrite whatever initViews assigned to
        // it.
        initViews();
    }

    public abstract void initViews();

    public abstract void bindData(T item);
}
