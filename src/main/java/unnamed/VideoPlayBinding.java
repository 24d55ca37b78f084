/*
 * Binds the video player layout directly to ViewDataBinding and keeps its ten views as its own
 * final fields instead of passing them to a parent binding class. The static table gives each view
 * id a slot, mapBindings fills an eleven-slot array from the root, and the constructor casts each
 * slot to its field. There are no variables, so the dirty flag only records that a rebind was
 * requested until executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvolia.land.view.FullScreenVideoView;
import com.dorvolia.land.view.TitleBar;

public class VideoPlayBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.audio_button, 1);
        sViewsWithIds.put(R.id.fullscreen_button, 2);
        sViewsWithIds.put(R.id.history_button, 3);
        sViewsWithIds.put(R.id.live_button, 4);
        sViewsWithIds.put(R.id.loading_view, 5);
        sViewsWithIds.put(R.id.player_container, 6);
        sViewsWithIds.put(R.id.stopped_view, 7);
        sViewsWithIds.put(R.id.video_layout, 8);
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.landscape_controller, 10);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll lowers it to 0x1.
     */
    public long dirtyFlags = -1L;
    public final TextView audioButton;
    public final View fullscreenButton;
    public final TextView historyButton;
    public final TextView liveButton;
    public final View loadingView;
    public final View playerContainer;
    public final View stoppedView;
    public final FullScreenVideoView videoLayout;
    public final TitleBar titleBar;
    public final LandVideoControlView landscapeController;

    public VideoPlayBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, so the highest slot, 10, fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public VideoPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each index matches the slot of its id in sViewsWithIds; R.id.history_button has slot 3
        // and ends up in historyButton.
        this.audioButton = (TextView) bindings[1];
        this.fullscreenButton = (View) bindings[2];
        this.historyButton = (TextView) bindings[3];
        this.liveButton = (TextView) bindings[4];
        this.loadingView = (View) bindings[5];
        this.playerContainer = (View) bindings[6];
        this.stoppedView = (View) bindings[7];
        // The views video_layout, title_bar and landscape_controller must be FullScreenVideoView,
        // TitleBar and LandVideoControlView in the layout, or the casts throw at construction.
        this.videoLayout = (FullScreenVideoView) bindings[8];
        this.titleBar = (TitleBar) bindings[9];
        this.landscapeController = (LandVideoControlView) bindings[10];
        // Tags the root view with this binding before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag changes; no view is updated because the layout has no binding
            // expressions.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
