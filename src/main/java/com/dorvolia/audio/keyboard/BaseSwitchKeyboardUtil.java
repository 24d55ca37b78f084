/*
 * Holds the views of a chat input bar and the listener that is told about keyboard and menu
 * changes; subclasses assign the fields and wire up the clicks. hideKeyboard asks the input method
 * service to close the soft keyboard for the text field's window, then notifies the listener.
 * hideMenuAndKeyboard does the same and also hides the menu container, but it reports the menu
 * only when the container was actually visible.
 */
package com.dorvolia.audio.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Switches a chat input between typing (soft keyboard), holding to talk, and the menu panels
 * below it, and tells its listener each change.
 */
public class BaseSwitchKeyboardUtil {
    public interface OnKeyboardMenuListener {
        void onKeyboardShow(int kbHeight);

        void onScrollToBottom();

        void onCallHideKeyboard();

        void onCallShowKeyboard();

        void onKeyboardHide(int lastKbHeight);

        void onHideMenuViewContainer();

        void onShowMenuLayout(View shownView);
    }

    /**
     * These fields stay null until a subclass sets them; the two hide methods check them for null,
     * so calling either one before setup skips that step.
     */
    protected final Activity activity;
    protected EditText inputEditText;
    protected View inputView;
    protected View audioBtn;
    protected View audioTouchView;
    protected View menuViewContainer;
    protected OnKeyboardMenuListener listener;

    public BaseSwitchKeyboardUtil(Activity activity) {
        this.activity = activity;
    }

    public void setOnKeyboardMenuListener(OnKeyboardMenuListener listener) {
        this.listener = listener;
    }

    protected void hideKeyboard() {
        // With no text field there is no window token to hide from, so nothing happens and the
        // listener is not told.
        if (inputEditText != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
            if (listener != null) {
                listener.onCallHideKeyboard();
            }
        }
    }

    /** Closes the menu panel and the keyboard. */
    public void hideMenuAndKeyboard() {
        hideKeyboard();
        // Only a visible container is hidden and reported, so a second call tells the listener
        // nothing about the menu.
        if (menuViewContainer != null && menuViewContainer.getVisibility() == View.VISIBLE) {
            menuViewContainer.setVisibility(View.GONE);
            if (listener != null) {
                listener.onHideMenuViewContainer();
            }
        }
    }
}
