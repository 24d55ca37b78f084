package com.dorvolia.audio.keyboard;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The chat input's keyboard util: the voice button swaps the text field for the hold-to-talk
 * view, and each menu toggle opens or closes its panel; nothing is animated.
 */
public class SwitchKeyboardUtil extends BaseSwitchKeyboardUtil {
    public SwitchKeyboardUtil(Activity activity) {
        super(activity);
    }

    // The panels keep their own height and switch without animation, so these settings and the
    // root (which an animation would move) change nothing here.
    public void setMenuViewHeightEqualKeyboard(boolean equal) {
    }

    public void setUseSwitchAnim(boolean use) {
    }

    public void setUseMenuUpAnim(boolean use) {
    }

    public void setRoot(View root) {
    }

    /** Closes the panels and the keyboard when the screen is paused. */
    public void attachLifecycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_PAUSE) {
                hideMenuAndKeyboard();
            }
        });
    }

    public void setInputEditText(EditText editText) {
        inputEditText = editText;
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && listener != null) {
                hideMenuAndKeyboard();
                listener.onCallShowKeyboard();
                listener.onKeyboardShow(0);
            }
        });
    }

    public void setInputView(View view) {
        inputView = view;
    }

    public void setAudioTouchVIew(View view) {
        audioTouchView = view;
    }

    public void setMenuViewContainer(View container) {
        menuViewContainer = container;
    }

    /** The voice button: hold-to-talk in place of the text field, and back. */
    public void setAudioBtn(View button) {
        audioBtn = button;
        button.setOnClickListener(v -> {
            boolean toAudio = audioTouchView.getVisibility() != View.VISIBLE;
            hideMenuAndKeyboard();
            audioTouchView.setVisibility(toAudio ? View.VISIBLE : View.GONE);
            inputView.setVisibility(toAudio ? View.GONE : View.VISIBLE);
            if (listener != null) {
                listener.onShowMenuLayout(toAudio ? audioTouchView : inputView);
            }
        });
    }

    public void setToggleMenuViews(MenuModeView... views) {
        for (MenuModeView view : views) {
            view.toggleView.setOnClickListener(v -> {
                if (menuViewContainer.getVisibility() == View.VISIBLE) {
                    hideMenuAndKeyboard();
                    return;
                }
                hideKeyboard();
                audioTouchView.setVisibility(View.GONE);
                inputView.setVisibility(View.VISIBLE);
                menuViewContainer.setVisibility(View.VISIBLE);
                for (MenuModeView other : views) {
                    other.menuView.setVisibility(View.GONE);
                }
                view.menuView.setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onShowMenuLayout(view.menuView);
                    listener.onScrollToBottom();
                }
            });
        }
    }

    public void setEtContentOnTouchListener(View.OnTouchListener touchListener) {
        inputEditText.setOnTouchListener(touchListener);
    }
}
