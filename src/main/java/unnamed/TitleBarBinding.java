package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View binding for the title bar: a header background under the status bar, the back icon, title,
 * subtitle, right text and menu icon.
 */
public abstract class TitleBarBinding extends ViewDataBinding {
    public final View bgHead;
    public final ImageView leftIcon;
    public final TextView title;
    public final TextView subTitle;
    public final TextView rightText;
    public final ImageView menu;

    public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgHead,
            ImageView leftIcon, TextView title, TextView subTitle, TextView rightText, ImageView menu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgHead = bgHead;
        this.leftIcon = leftIcon;
        this.title = title;
        this.subTitle = subTitle;
        this.rightText = rightText;
        this.menu = menu;
    }
}
