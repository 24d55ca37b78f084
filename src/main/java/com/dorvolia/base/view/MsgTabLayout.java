/*
 * Builds a three-tab header from a data-bound layout and slides an indicator under the chosen tab.
 * The chosen tab is drawn bold and dark, and the others regular and grey. The current tab is kept
 * in type as 1, 2 or 3. A click updates it, notifies the optional listener, then posts the
 * indicator animation. The second and third tabs can show a count capped at 99+.
 */
package com.dorvolia.base.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvolia.base.R;

import androidx.databinding.DataBindingUtil;
import unnamed.MsgTabLayoutBinding;

public class MsgTabLayout extends LinearLayout implements View.OnClickListener {
    /**
     * 1, 2 and 3 stand for tabMsg, tabAt and tabUnRead; animateIndicator reads this value to pick
     * its target.
     */
    public int type = 1;//默认是消息
    public MsgTabLayoutBinding binding;
    public TabSelectListener listener;

    public MsgTabLayout(Context context) {
        this(context, null);
    }

    public MsgTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(mInflater, R.layout.msg_tab_layout, this, true);

        binding.tabMsg.setOnClickListener(this);
        binding.tabAt.setOnClickListener(this);
        binding.tabUnRead.setOnClickListener(this);
        // Starting on the first tab here also schedules the first indicator move.
        resetSelection();
    }

    public void updateIndicatorLater() {
        // Posting defers the animation until after the pending layout pass, when tab positions and
        // the indicator width are set; run inline during construction, they would still be zero.
        post(new Runnable() {
            @Override
            public void run() {
                animateIndicator();
            }
        });
    }

    public void resetSelection(){
        setSelectState(binding.tabMsg);
        setUnSelectState(binding.tabAt);
        setUnSelectState(binding.tabUnRead);
        type = 1;
        updateIndicatorLater();
    }

    /**
     * Aims the indicator's centre at the chosen tab's centre: tab left plus half its measured
     * width minus half the indicator width, e.g. left 40, width 80, indicator 20 gives 70. An
     * unknown type leaves the target at 0.
     */
    public final void animateIndicator() {
        float startX = binding.indicator.getX();
        int width = binding.indicator.getWidth();
        int endX = 0;
        if (type == 1) {
            // measure(0,0) passes UNSPECIFIED on both axes, so the measured width is the tab's
            // unconstrained content width.
            binding.tabMsg.measure(0,0);
            endX = binding.tabMsg.getMeasuredWidth() / 2 + binding.tabMsg.getLeft() - width / 2;
        } else if (type == 2) {
            binding.tabAt.measure(0,0);
            endX = binding.tabAt.getMeasuredWidth() / 2 + binding.tabAt.getLeft() - width / 2;
        } else if (type == 3) {
            binding.tabUnRead.measure(0,0);
            endX = binding.tabUnRead.getMeasuredWidth() / 2 + binding.tabUnRead.getLeft() - width / 2;
        }

        ObjectAnimator mover = ObjectAnimator.ofFloat(binding.indicator, "translationX", startX, endX);
        mover.setDuration(200);
        mover.start();
    }

    public int getType() {
        return type;
    }

    @Override
    public void onClick(View view) {
        // Each branch restyles all three tabs and sets type before notifying the listener, so
        // getType already returns the new tab inside the callback.
        if (view == binding.tabMsg) {
            setSelectState(binding.tabMsg);
            setUnSelectState(binding.tabAt);
            setUnSelectState(binding.tabUnRead);
            type = 1;
            if (listener != null) {
                listener.onTabSelected(1);
            }
            updateIndicatorLater();
        } else if (view == binding.tabAt) {
            setSelectState(binding.tabAt);
            setUnSelectState(binding.tabMsg);
            setUnSelectState(binding.tabUnRead);
            type = 2;
            if (listener != null) {
                listener.onTabSelected(2);
            }
            updateIndicatorLater();
        } else if (view == binding.tabUnRead) {
            setSelectState(binding.tabUnRead);
            setUnSelectState(binding.tabAt);
            setUnSelectState(binding.tabMsg);
            type = 3;
            if (listener != null) {
                listener.onTabSelected(3);
            }
            updateIndicatorLater();
        }
    }

    private void setSelectState(TextView view){
        view.setTextColor(getResources().getColor(R.color.color_333333));
        view.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private void setUnSelectState(TextView view){
        view.setTextColor(getResources().getColor(R.color.color_777777));
        view.setTypeface(Typeface.DEFAULT);
    }

    /**
     * A count of zero or less shows the default label. Positive counts fill the tab format string,
     * with anything above 99 shown as 99+, e.g. 150 becomes "99+".
     */
    public void setAtText(int count){
        String at = getResources().getString(R.string.msg_at_tab_default);
        if (count > 0) {
            at = String.format(getResources().getString(R.string.msg_at_tab),
                    count > 99 ? "99+" : String.valueOf(count));
        }
        binding.tabAt.setText(at);
    }

    /**
     * Follows the same rule as setAtText, for the unread tab.
     */
    public void setUnReadText(int count){
        String unRead = getResources().getString(R.string.msg_un_read_tab_default);
        if (count > 0) {
            unRead = String.format(getResources().getString(R.string.msg_un_read_tab),
                    count > 99 ? "99+" : String.valueOf(count));
        }
        binding.tabUnRead.setText(unRead);
    }

    public interface TabSelectListener{
        void onTabSelected(int type);
    }

    /**
     * Replaces any earlier listener; null is allowed since onClick checks for it.
     */
    public void setListener(TabSelectListener listener){
        this.listener = listener;
    }
}
