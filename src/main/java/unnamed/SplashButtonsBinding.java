/*
 * Holds the no-network block and its two buttons for a subclass to fill once through the
 * constructor; SplashNoNetBinding supplies them from its view slots.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * View binding for the splash screen's no-network block with its retry and exit buttons.
 */
public abstract class SplashButtonsBinding extends ViewDataBinding {
    public final LinearLayout noNetworkView;
    public final Button retryButton;
    public final Button exitButton;

    /**
     * The views are stored as given, with no lookup or null check, so a null argument leaves that
     * field null.
     */
    public SplashButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout noNetworkView, Button retryButton, Button exitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noNetworkView = noNetworkView;
        this.retryButton = retryButton;
        this.exitButton = exitButton;
    }
}
