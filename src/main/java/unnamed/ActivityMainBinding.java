package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentTabHost;

import androidx.databinding.ViewDataBinding;

/**
 * Binding type of the main screen: the tab host and the frame its tab fragments go into.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final FrameLayout tabContent;
    public final FragmentTabHost tabHost;

    public ActivityMainBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout tabContent,
            FragmentTabHost tabHost) {
        super(bindingComponent, root, localFieldCount);
        this.tabContent = tabContent;
        this.tabHost = tabHost;
    }
}
