package com.dorvolia.base.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Chronometer;

/**
 * A chronometer that also tells how long it has run (getCountDown, in milliseconds) and reports
 * each tick to its own listener.
 */
public class TimeView extends Chronometer {
    public interface OnChronometerTickListener {
        void onTick(TimeView chronometer);
    }

    private OnChronometerTickListener tickListener;

    public TimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnChronometerTickListener(c -> {
            if (tickListener != null) {
                tickListener.onTick(this);
            }
        });
    }

    public void setOnChronometerTickListener(OnChronometerTickListener listener) {
        tickListener = listener;
    }

    /** Milliseconds since the base. */
    public long getCountDown() {
        return SystemClock.elapsedRealtime() - getBase();
    }
}
