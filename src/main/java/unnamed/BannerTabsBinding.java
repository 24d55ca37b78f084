/*
 * Holds the typed view references for the banner layout and inflates that layout into a binding
 * object. inflate supplies the default binding component and hands off to inflateWithComponent.
 * That method asks ViewDataBinding to inflate R.layout.banner_layout and attach it to root when
 * attachToRoot is true.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dorvolia.land.work.view.AutoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class BannerTabsBinding extends ViewDataBinding {

    public final CardView cardView;
    public final FrameLayout container;
    public final MagicIndicator indicator;
    public final AutoScrollViewPager pager;

    /**
     * Stores the four views once the base class has been set up with the root and local field
     * count. The fields are final, so they cannot be swapped later.
     */
    public BannerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , FrameLayout container
        , MagicIndicator indicator
        , AutoScrollViewPager pager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.container = container;
        this.indicator = indicator;
        this.pager = pager;
    }

    public static BannerTabsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal is generic in its return type, so its result is returned as
     * BannerTabsBinding without an explicit cast.
     */
    @Deprecated
    public static BannerTabsBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.banner_layout, root, attachToRoot, component);
    }

}
