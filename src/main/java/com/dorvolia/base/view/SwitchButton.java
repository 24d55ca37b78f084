package com.dorvolia.base.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch that changes only when told to (toggleSwitch, setSwitch): a tap is left to the
 * click listener. On is green, off is grey.
 */
public class SwitchButton extends View {
    public interface OnToggleSwitchListener {
        void onSwitchChanged(View view, boolean on);
    }

    private boolean on;
    private OnToggleSwitchListener listener;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSwitch(false);
    }

    public boolean isSwitchOn() {
        return on;
    }

    public void setSwitch(boolean on) {
        this.on = on;
        setBackgroundColor(on ? Color.rgb(52, 199, 89) : Color.LTGRAY);
    }

    /** Flips the switch and tells the listener. */
    public void toggleSwitch() {
        setSwitch(!on);
        if (listener != null) {
            listener.onSwitchChanged(this, on);
        }
    }

    public void setOnToggleSwitchListener(OnToggleSwitchListener listener) {
        this.listener = listener;
    }
}
