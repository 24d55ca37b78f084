/*
 * Abstract binding whose subclass finds the logout button, the about, safe and switch-company rows
 * and the title bar and passes them in; the constructor runs the ViewDataBinding setup with the
 * given local field count, then stores each view in a public final field.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import com.dorvolia.land.view.TitleBar;

import androidx.databinding.ViewDataBinding;

/**
 * Binding type of the settings screen.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    public final Button btnLogout;
    public final LinearLayout itemAbout;
    public final LinearLayout itemSafe;
    public final LinearLayout itemSwitchCompany;
    public final TitleBar titleBar;

    public ActivitySettingBinding(Object bindingComponent, View root, int localFieldCount,
            Button btnLogout,
            LinearLayout itemAbout,
            LinearLayout itemSafe,
            LinearLayout itemSwitchCompany,
            TitleBar titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.btnLogout = btnLogout;
        this.itemAbout = itemAbout;
        this.itemSafe = itemSafe;
        this.itemSwitchCompany = itemSwitchCompany;
        this.titleBar = titleBar;
    }
}
