package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
    public final TextView titleView;

    public final TextView subtitleView;

    public TitleSubtitleBinding(Object obj, View root, int i, TextView titleView, TextView subtitleView) {
        super(obj, root, i);

        this.titleView = titleView;

        this.subtitleView = subtitleView;
    }
}
