package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding holder with references to the icon, badge, root layout and an included toolbar
 * binding.
 */
public abstract class ImageBinding extends ViewDataBinding {
    public final ImageView icon;
    public final ImageView badge;
    public final ConstraintLayout root;
    public final SplashButtonsBinding toolbar;

    /**
     * The parameter order (icon, root, badge, toolbar) differs from the field order, so callers
     * must pass views in this order.
     */
    public ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, ConstraintLayout root, ImageView badge, SplashButtonsBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.root = root;
        this.badge = badge;
        this.toolbar = toolbar;
    }
}
