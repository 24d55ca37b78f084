/*
 * Binds the screenshot player layout. Besides eleven views of its own, it includes two
 * sub-layouts, a landscape screenshot panel and a portrait one. mapBindings builds the two
 * included bindings into slots 1 and 2 and the views into slots 3 to 13. The constructor hands
 * these to WarnShotPlayBinding and registers the included bindings as contained. Invalidation,
 * pending checks and execution are passed on to both included bindings, so the whole tree updates
 * together.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VideoPlayShotBinding extends WarnShotPlayBinding {

    /**
     * 14 is the slot count, the same number given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Both layouts are included under the root, index 0, with slots 1 and 2. Names, slots and
        // layout ids are matched by their position in the three arrays.
        sIncludes.setIncludes(0, new String[]{"warn_screen_shot_land_layout", "warn_screen_shot_pro_layout"}, new int[]{1, 2}, new int[]{R.layout.warn_screen_shot_land_layout, R.layout.warn_screen_shot_pro_layout});
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.exit_fullscreen_button, 4);
        sViewsWithIds.put(R.id.fullscreen_button, 5);
        sViewsWithIds.put(R.id.landscape_shot_button, 6);
        sViewsWithIds.put(R.id.overlay_layout, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.shot_button, 9);
        sViewsWithIds.put(R.id.top_layout, 10);
        sViewsWithIds.put(R.id.top_menu_background, 11);
        sViewsWithIds.put(R.id.video_container, 12);
        sViewsWithIds.put(R.id.video_view, 13);
    }
    public long dirtyFlags = -1L;

    public VideoPlayShotBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public VideoPlayShotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 hold bindings of the included layouts, not views; the remaining slots are
        // views in the order of sViewsWithIds.
        super(bindingComponent, root, 2
            , (WarnScreenShotLandLayoutBinding) bindings[1]
            , (WarnScreenShotProLayoutBinding) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (ProgressBar) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (TextureView) bindings[13]
            );
        // Makes this binding the container of each included binding. landscapeShot and
        // portraitShot are the superclass fields filled from slots 1 and 2.
        setContainedBinding(this.landscapeShot);
        setContainedBinding(this.portraitShot);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // This binding's own flag does not reach the included layouts, so each one is invalidated
        // as well.
        landscapeShot.invalidateAll();
        portraitShot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or either included binding still has bindings to run.
        if (landscapeShot.hasPendingBindings()) {
            return true;
        }
        if (portraitShot.hasPendingBindings()) {
            return true;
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
            dirtyFlags = 0L;
        }
        // After the flag is cleared, each included binding runs its own pending bindings.
        executeBindingsOn(landscapeShot);
        executeBindingsOn(portraitShot);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
