/*
 * Declares an abstract action-bar contract: subclasses must report display options and manage
 * menu-visibility listeners, and every other operation has a do-nothing default. The nested
 * LayoutParams give child views a gravity, read from the ActionBarLayout XML attributes or set in
 * code. The listener interface receives menu visibility changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ActionMode;

public abstract class ActionBar {

    public abstract int getDisplayOptions();

    public abstract void addOnMenuVisibilityListener(ActionBar.OnMenuVisibilityListener listener);

    public abstract void removeOnMenuVisibilityListener(ActionBar.OnMenuVisibilityListener listener);

    public void setDisplayHomeAsUpEnabled(boolean b) {}

    public void setHomeButtonVisible(boolean visible) {}

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {

        public int gravity = Gravity.NO_GRAVITY;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // Reads android:layout_gravity through the ActionBarLayout styleable and falls back to
            // NO_GRAVITY when the attribute is absent; the TypedArray is recycled right after,
            // since it must not be held.
            TypedArray a = c.obtainStyledAttributes(attrs,
                    androidx.appcompat.R.styleable.ActionBarLayout);
            gravity = a.getInt(
                    androidx.appcompat.R.styleable.ActionBarLayout_android_layout_gravity,
                    Gravity.NO_GRAVITY);
            a.recycle();
        }

        /**
         * Copies only size and margin data, so gravity keeps its NO_GRAVITY initializer.
         */
        public LayoutParams(ViewGroup.LayoutParams other) {
            super(other);
        }

        public LayoutParams(LayoutParams source) {
            super(source);
            gravity = source.gravity;
        }

        public LayoutParams(int width, int height) {
            super(width, height);
            // Unlike the other constructors, params built in code from a size default to
            // vertically centred, start-aligned placement instead of NO_GRAVITY.
            this.gravity = Gravity.CENTER_VERTICAL | Gravity.START;
        }
    }

    public interface OnMenuVisibilityListener {
        void onMenuVisibilityChanged(boolean isVisible);
    }

    @Deprecated
    public abstract static class Tab2 {
        public abstract CharSequence getText();
        public abstract CharSequence getContentDescription();
        public abstract Drawable getIcon();
        public abstract View getCustomView();
        public abstract void select();
    }

    /**
     * The defaults from here on report false or null, so callers see no handled shortcut or menu
     * key, no action mode, no themed context and no expanded view unless a subclass overrides
     * them.
     */
    public boolean onKeyShortcut(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onMenuKeyEvent(KeyEvent event) {
        return false;
    }

    public ActionMode startActionMode(ActionMode.Callback callback) {
        return null;
    }

    public void onConfigurationChanged(Configuration newConfig) {}

    public Context getThemedContext() {
        return null;
    }

    public boolean isTitleTruncated() {
        return false;
    }

    public void setWindowTitle(CharSequence title) {}

    public boolean hasExpandedActionView() {
        return false;
    }

    public boolean collapseActionView() {
        return false;
    }

    public boolean isShowing() {
        return false;
    }

    public void setShowHideAnimationEnabled(boolean enabled) {
    }

    public void invalidateOptionsMenu() {}
}
