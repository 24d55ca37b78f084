package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
    public final TextView labelText;

    public final TextView valueText;

    public TitleSubtitleBinding(Object obj, View root, int i, TextView labelText, TextView valueText) {
        super(obj, root, i);

        this.labelText = labelText;

        this.valueText = valueText;
    }
}
