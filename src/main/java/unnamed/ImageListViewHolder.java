/*
 * Shows one media thumbnail in a list and lets the user pick it through the shared
 * ImagePickerManager. initViews finds the child views and wires two click handlers. bindData,
 * which relies on those views, resets the overlays for reuse, stores the current item and shows
 * its selection number. The checkbox handler asks the manager whether a selection is allowed and
 * reports each accepted change by the item's path. The thumbnail handler forwards taps to the item
 * itself.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dorvolia.image.R;

/**
 * 媒体List的ViewHolder
 */
public abstract class ImageListViewHolder extends BaseViewHolder<MediaItem> {

    public final ImagePickerManager selectionCallback;
    public MediaItem item;
    public ImageView thumbView;
    public View maskView;
    public ImageView videoIcon;
    public TextView timeMask;
    public TextView checkBox;

    public final ItemClickListener clickListener;

    public ImageListViewHolder(ViewGroup container, ImagePickerManager selectionCallback, ItemClickListener clickListener) {
        super(container, R.layout.nim_adapter_image_list_item);

        this.selectionCallback = selectionCallback;
        this.clickListener = clickListener;
    }

    /**
     * Has no overridden methods; bindData attaches this same instance to every item it binds.
     */
    public MediaItem.MediaItemListener itemListener = new MediaItem.MediaItemListener() {
    };


    @Override
    public void initViews() {
        this.thumbView = itemView.findViewById(R.id.iv_thumb);
        this.maskView = itemView.findViewById(R.id.mask);
        this.checkBox = itemView.findViewById(R.id.cb_check);
        this.timeMask = itemView.findViewById(R.id.time_mask);
        this.videoIcon = itemView.findViewById(R.id.video_icon);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks can arrive before bindData has stored an item, so they are ignored until
                // then.
                if (item == null) return;
                // The state is toggled first, so isSelected below already reflects what the user
                // asked for.
                checkBox.setSelected(!checkBox.isSelected());
                if (checkBox.isSelected()) {
                    // A non-empty reason means the manager refuses the pick: the reason is toasted
                    // and the box is unticked before setItemSelected is reached, so the manager
                    // never sees the attempt.
                    String reason = selectionCallback.checkSelectable(checkBox.getContext(),item.getPath());
                    if(!TextUtils.isEmpty(reason)){
                        ToastUtils.showShort(reason);
                        checkBox.setSelected(false);
                        return;
                    }
                }
                // Reached for every deselection and for each selection the manager accepted,
                // passing the new state.
                selectionCallback.setItemSelected(item.getPath(), checkBox.isSelected());
            }
        });

        thumbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item == null) return;
                item.onItemClick(v);
            }
        });
    }
    public ImagePickerManager getSelectionCallback() {
        return selectionCallback;
    }

    public void bindData(MediaItem item) {
        // Holders are reused, so overlays shown for a previous item are hidden before the new one
        // is bound.
        maskView.setVisibility(View.GONE);
        videoIcon.setVisibility(View.GONE);
        this.item = item;
        item.setListener(itemListener);

        if (selectionCallback.isSelectionEnabled()) {
            checkBox.setVisibility(View.VISIBLE);
            // An index above 0 means the path is selected: with index 3 the box is ticked and
            // shows "3", and with 0 it is unticked and shows an empty label.
            int selectionIndex = selectionCallback.getSelectionIndex(item.getPath());
            checkBox.setSelected(selectionIndex > 0);
            checkBox.setText(selectionIndex > 0 ? selectionIndex + "" : "");
        } else {
            checkBox.setVisibility(View.GONE);
        }
    }

}
