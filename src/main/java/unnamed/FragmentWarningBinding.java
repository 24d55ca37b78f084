/*
 * Exposes the views of the tabbed warning screen as final fields that a subclass sets once. These
 * are a back control and a header, both typed as plain views, and a TabLayout with a ViewPager for
 * the pages.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentWarningBinding extends ViewDataBinding {
    public final View backNavButton;
    public final View headerView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public FragmentWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, View backNavButton, View headerView, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backNavButton = backNavButton;
        this.headerView = headerView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
