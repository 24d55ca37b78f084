/*
 * Holds the four views of a video layout, the close and open buttons, a controls panel and the
 * TextureView for the picture, as final fields set once by the subclass that maps the layout.
 */
package unnamed;

import android.view.TextureView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VideoLayoutBinding extends ViewDataBinding {
    public final View closeButton;
    public final View controls;
    public final View openButton;
    public final TextureView videoView;

    public VideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View closeButton, View controls, View openButton, TextureView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.controls = controls;
        this.openButton = openButton;
        this.videoView = videoView;
    }
}
