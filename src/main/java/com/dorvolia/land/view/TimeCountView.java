/*
 * Text view that counts down one minute in one-second steps, showing the seconds left and refusing
 * clicks until the end. When the countdown ends it shows the get_verify_code string and becomes
 * clickable again.
 */
package com.dorvolia.land.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorvolia.land.R;

/**
 * @Description: 倒计时时间组件
 */
public class TimeCountView extends androidx.appcompat.widget.AppCompatTextView {

    public CountDownTextTimer timer;
    public Context context;

    public TimeCountView(Context context) {
        this(context, null);
    }

    public TimeCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void startTimer() {
        // Cancelling first keeps a single timer driving the text, so a second start restarts from
        // 60 seconds.
        cancelTimer();
        timer = new CountDownTextTimer(1000 * 60, this);
        timer.start();
        setBackground(null);
    }

    public class CountDownTextTimer extends CountDownTimer {

        /**
         * The inner class is not static, so it reads the outer view's context for its strings.
         */
        public TextView textView;

        public CountDownTextTimer(long millisInFuture, TextView textView) {
            super(millisInFuture, 1000);
            this.textView = textView;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            textView.setClickable(false);
            // Shows whole seconds, rounded down: 59400 ms left shows 59.
            textView.setText(String.format(context
                    .getString(R.string.count_down_timer_message), millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            textView.setText(context
                    .getString(R.string.get_verify_code));
            textView.setClickable(true);
        }
    }
}
