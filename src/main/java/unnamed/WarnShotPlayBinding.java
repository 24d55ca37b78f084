/*
 * Holds the video playback screen's views, all passed in by a subclass: the TextureView and its
 * container, the progress bar, the top bar, the fullscreen, back and shot buttons, and the nested
 * bindings of the landscape and portrait screenshot layouts. The screenshot layouts' own views are
 * reached through those nested bindings.
 */
package unnamed;

import android.view.TextureView;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WarnShotPlayBinding extends ViewDataBinding {
    /**
     * These fields are nested bindings rather than views, so callers reach the screenshot views
     * as, for example, landscapeShot.shotImage or portraitShot.saveButton.
     */
    public final WarnScreenShotLandLayoutBinding landscapeShot;
    public final WarnScreenShotProLayoutBinding portraitShot;
    public final View backButton;
    public final View exitFullscreenButton;
    public final View fullscreenButton;
    public final View landscapeShotButton;
    public final View overlayLayout;
    public final ProgressBar progressBar;
    public final View shotButton;
    public final View topLayout;
    public final View topMenuBackground;
    public final View videoContainer;
    public final TextureView videoView;

    public WarnShotPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, WarnScreenShotLandLayoutBinding landscapeShot, WarnScreenShotProLayoutBinding portraitShot, View backButton, View exitFullscreenButton, View fullscreenButton, View landscapeShotButton, View overlayLayout, ProgressBar progressBar, View shotButton, View topLayout, View topMenuBackground, View videoContainer, TextureView videoView) {
        // Passes _localFieldCount to ViewDataBinding, which sizes its table of observed fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.landscapeShot = landscapeShot;
        this.portraitShot = portraitShot;
        this.backButton = backButton;
        this.exitFullscreenButton = exitFullscreenButton;
        this.fullscreenButton = fullscreenButton;
        this.landscapeShotButton = landscapeShotButton;
        this.overlayLayout = overlayLayout;
        this.progressBar = progressBar;
        this.shotButton = shotButton;
        this.topLayout = topLayout;
        this.topMenuBackground = topMenuBackground;
        this.videoContainer = videoContainer;
        this.videoView = videoView;
    }
}
