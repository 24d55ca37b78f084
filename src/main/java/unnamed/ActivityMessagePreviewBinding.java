/*
 * Abstract binding that stores a save button, an indicator text and a ViewPager in public final
 * fields; a subclass finds these views and passes them in after the ViewDataBinding setup with the
 * given local field count.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityMessagePreviewBinding extends ViewDataBinding {
    public final TextView btnSave;
    public final TextView tvIndicator;
    public final ViewPager viewPager;

    public ActivityMessagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSave, TextView tvIndicator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.tvIndicator = tvIndicator;
        this.viewPager = viewPager;
    }
}
