package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the warning detail layout; each view is handed in by the generated subclass and kept
 * final.
 */
public abstract class WarnDetailBinding extends ViewDataBinding {
    public final View contentView;

    public final View footerView;

    public final ImageView firstImage;

    public final ImageView secondImage;

    /**
     * List view for the warning's record entries.
     */
    public final RecyclerView recordList;

    public final TextView titleText;

    public final TextView timeText;

    public final TextView statusText;

    public final TextView handleText;

    public final TextView updateText;

    public final TextView shipText;

    public final TextView channelText;

    /**
     * Argument order must match the generated subclass call exactly; swapping two views of the
     * same type would still compile but bind the wrong text.
     */
    public WarnDetailBinding(Object obj, View root, int i, View contentView, View footerView, ImageView firstImage, ImageView secondImage, RecyclerView recordList, TextView titleText, TextView timeText, TextView statusText, TextView handleText, TextView updateText, TextView shipText, TextView channelText) {
        super(obj, root, i);

        this.contentView = contentView;

        this.footerView = footerView;

        this.firstImage = firstImage;

        this.secondImage = secondImage;

        this.recordList = recordList;

        this.titleText = titleText;

        this.timeText = timeText;

        this.statusText = statusText;

        this.handleText = handleText;

        this.updateText = updateText;

        this.shipText = shipText;

        this.channelText = channelText;
    }
}
