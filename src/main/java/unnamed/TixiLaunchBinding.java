/*
 * Base binding for a launch screen that keeps four views as final fields set once by a subclass
 * constructor; it holds no binding logic.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TixiLaunchBinding extends ViewDataBinding {
    public final View backButton;
    public final TabLayout tabLayout;
    public final View titleBar;
    public final ViewPager viewPager;

    /**
     * backButton and titleBar are both plain View, so a subclass passing them swapped still
     * compiles.
     */
    public TixiLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount, View backButton, TabLayout tabLayout, View titleBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
}
