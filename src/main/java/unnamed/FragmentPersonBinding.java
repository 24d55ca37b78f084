/*
 * Exposes the views of the my tab as final fields that a subclass constructor sets once. These are
 * the menu rows as clickable layouts, a date label, and the profile summary, which is an included
 * layout with its own binding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding type of the my tab: profile summary, date and the menu rows.
 */
public abstract class FragmentPersonBinding extends ViewDataBinding {
    public final LinearLayout callPhoneLayout;
    public final LinearLayout contentView;
    public final TextView dateLabel;
    public final LinearLayout feedbackLayout;
    public final LinearLayout persionEditLayout;
    /**
     * This is the included profile layout's binding; its views are reached through it rather than
     * through fields here.
     */
    public final PersonInfoBinding personInfo;
    public final LinearLayout settingLayout;

    public FragmentPersonBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout callPhoneLayout,
            LinearLayout contentView,
            TextView dateLabel,
            LinearLayout feedbackLayout,
            LinearLayout persionEditLayout,
            PersonInfoBinding personInfo,
            LinearLayout settingLayout) {
        super(bindingComponent, root, localFieldCount);
        this.callPhoneLayout = callPhoneLayout;
        this.contentView = contentView;
        this.dateLabel = dateLabel;
        this.feedbackLayout = feedbackLayout;
        this.persionEditLayout = persionEditLayout;
        this.personInfo = personInfo;
        this.settingLayout = settingLayout;
    }
}
