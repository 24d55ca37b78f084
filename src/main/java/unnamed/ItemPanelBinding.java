/*
 * Keeps final references to the views of a panel row. The row has title, subtitle, value and hint
 * texts plus start and end icons, panels and dividers.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPanelBinding extends ViewDataBinding {

    public final View endDivider;
    public final ImageView endIcon;
    public final LinearLayout endPanel;
    public final TextView hintText;
    public final View startDivider;
    public final ImageView startIcon;
    public final LinearLayout startPanel;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Parameters arrive in a different order from the fields: both dividers, then both icons, then
     * both panels, then the four texts. Callers passing positional arguments must follow this
     * list, not the field order.
     */
    public ItemPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View endDivider
        , View startDivider
        , ImageView endIcon
        , ImageView startIcon
        , LinearLayout endPanel
        , LinearLayout startPanel
        , TextView hintText
        , TextView subtitleText
        , TextView titleText
        , TextView valueText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endDivider = endDivider;
        this.endIcon = endIcon;
        this.endPanel = endPanel;
        this.hintText = hintText;
        this.startDivider = startDivider;
        this.startIcon = startIcon;
        this.startPanel = startPanel;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
    }

}
