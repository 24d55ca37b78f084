package com.dorvolia.audio.keyboard;

import android.view.View;

/**
 * A button and the menu panel it shows in the keyboard util's container.
 */
public class MenuModeView {
    public final View toggleView;
    public final View menuView;
    public final boolean keepKeyboard;

    public MenuModeView(View toggleView, View menuView, boolean keepKeyboard) {
        this.toggleView = toggleView;
        this.menuView = menuView;
        this.keepKeyboard = keepKeyboard;
    }
}
