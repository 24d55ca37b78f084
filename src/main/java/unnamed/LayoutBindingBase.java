/*
 * Base for bindings of a layout with a title text, a divider image, a LinearLayout container and
 * six label/value rows. Subclasses map the views and pass them in. This class only stores them and
 * answers setVariable, leaving the pending-binding methods of ViewDataBinding to the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * A titled block of six label/value rows (warn_name_content includes) under a divider.
 */
public abstract class LayoutBindingBase extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView divider;
    public final SimpleTextBinding fifthContent;
    public final SimpleTextBinding firstContent;
    public final SimpleTextBinding fourthContent;
    public final SimpleTextBinding secondContent;
    public final SimpleTextBinding sixthContent;
    public final SimpleTextBinding thirdContent;
    public final TextView titleText;

    /**
     * After container and divider, the parameters are not in field order: fourth, sixth, third,
     * fifth, second, first, then titleText. For example, the third argument becomes fourthContent,
     * so passing rows in 1 to 6 order swaps them.
     */
    public LayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , ImageView divider
        , SimpleTextBinding fourthContent
        , SimpleTextBinding sixthContent
        , SimpleTextBinding thirdContent
        , SimpleTextBinding fifthContent
        , SimpleTextBinding secondContent
        , SimpleTextBinding firstContent
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.divider = divider;
        this.fifthContent = fifthContent;
        this.firstContent = firstContent;
        this.fourthContent = fourthContent;
        this.secondContent = secondContent;
        this.sixthContent = sixthContent;
        this.thirdContent = thirdContent;
        this.titleText = titleText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
