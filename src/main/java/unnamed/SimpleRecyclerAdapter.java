/*
 * RecyclerView adapter that draws rows from a list and leaves view types and holder creation to a
 * ViewHolderFactory. On bind, each item goes to its holder. If a listener is set and the holder is
 * clickable, two shared listeners are attached; they find the row's adapter position at click time
 * and forward it with the item. Attach, detach and recycle events are passed on to holders that
 * implement the matching interfaces. Item changes are not announced to the RecyclerView here.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SimpleRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /** 实体集合 */
    public List<T> items;

    /**
     * Must be set before the RecyclerView asks for view types or holders; both calls use it
     * without a null check.
     */
    public ViewHolderFactory holderFactory;

    public OnItemClickListener itemListener;

    /**
     * One instance serves every row; the position is looked up when clicked, not captured at bind
     * time, so it stays correct after inserts or moves.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View itemView) {
            if (itemListener != null) {
                int position = getPosition(itemView);
                // A view being removed or not yet laid out yields NO_POSITION (-1), and the click
                // is dropped.
                if (position < 0) {
                    return;
                }
                //noinspection unchecked
                itemListener.onItemClick(itemView, position, getItem(position));
            }
        }
    };

    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View itemView) {
            if (itemListener != null) {
                int position = getPosition(itemView);
                if (position < 0) {
                    return false;
                }
                //noinspection unchecked
                return itemListener.onItemLongClick(itemView, position, getItem(position));
            }
            // With no listener the long press is left unconsumed.
            return false;
        }
    };


    public SimpleRecyclerAdapter(List<T> items) {
        this(items, null);
    }

    /**
     * setItems runs first, so items is never null afterwards.
     */
    public SimpleRecyclerAdapter(List<T> items, OnItemClickListener listener) {
        setItems(items);
        this.itemListener = listener;
    }

    /** 获取视图持有者当前的子项位置，位置未绑定时为 NO_POSITION */
    public static int getPosition(View itemView) {
        if (itemView != null) {
            ViewParent parent = itemView.getParent();
            // Only a direct child of a RecyclerView has an adapter position; passing a nested view
            // yields NO_POSITION.
            if (parent instanceof RecyclerView) {
                return ((RecyclerView)parent).getChildAdapterPosition(itemView);
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * 设置子项实体集合
     */
    public final void setItems(List<T> items) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing. The
        // given list is kept by reference, and no change notification is sent.
        this.items = items == null ? new ArrayList<T>(0) : items;
    }

    public T getItem(int position) {
        // Negative positions give null; a position past the end still throws from List.get.
        return position >= 0 ? items.get(position) : null;
    }

    public void bindClickListeners(BaseViewHolder holder) {
        // Listeners are only ever added here, so a recycled holder keeps the ones set on an
        // earlier bind.
        if (itemListener != null && holder.isItemClickable()) {
            holder.itemView.setOnClickListener(clickListener);
            holder.itemView.setOnLongClickListener(longClickListener);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(items.get(position));
        bindClickListeners(holder);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = holderFactory.createViewHolder(this, parent, viewType);
        // onCreated runs once per holder, right after the factory builds it and before any bind.
        viewHolder.onCreated();
        return viewHolder;
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only holders that opt in through AttachStateAware hear about attach and detach.
        if (holder instanceof AttachStateAware) {
            ((AttachStateAware)holder).onAttached();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        //noinspection unchecked
        return holderFactory.getItemViewType(items.get(position), position);
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof AttachStateAware) {
            ((AttachStateAware)holder).onDetached();
        }
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // A holder that is itself a RecyclerListener is told when it is recycled, so it can
        // release per-row state.
        if (holder instanceof RecyclerView.RecyclerListener) {
            ((RecyclerView.RecyclerListener)holder).onViewRecycled(holder);
        }
    }

    /**
     * 设置 {@link BaseViewHolder} 工厂
     */
    public void setHolderFactory(ViewHolderFactory holderFactory) {
        this.holderFactory = holderFactory;
    }

    /**
     * 设置子项点击监听器
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Rows already wired use the new listener on their next click, since the shared listeners
        // read this field at click time. Rows bound while it was null stay unwired until rebound.
        this.itemListener = listener;
    }
}
