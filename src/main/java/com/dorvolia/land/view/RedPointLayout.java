/*
 * Shows a red badge with a count by inflating a layout that holds two text views, one for single
 * digits and one for longer numbers. setCount decides which of the two is shown. setHighLight
 * swaps the background of both between a rectangle and a circle drawable, so the chosen style
 * carries over when the count moves between one and two digits.
 */
package com.dorvolia.land.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvolia.land.R;

/**
 * @Description: 红点视图
 */
public class RedPointLayout extends LinearLayout {

    public TextView singleDigitView;
    public TextView multiDigitView;
    public Context context;

    public RedPointLayout(Context context) {
        this(context, null);
    }

    public RedPointLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedPointLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView(context);
    }

    /**
     * Called from the constructor, so both text views are set before any setter runs.
     */
    public final void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.function_red_count, this);
        singleDigitView = findViewById(R.id.tv_single);
        multiDigitView = findViewById(R.id.tv_multi);
    }

    public void setCount(int count) {
        // Examples: 12 shows "12" in the multi-digit view, 5 shows "5" in the single-digit view,
        // and 0 or any negative count hides both.
        String countStr = String.valueOf(count);
        if (count > 9) {
            singleDigitView.setVisibility(GONE);
            multiDigitView.setVisibility(VISIBLE);
            multiDigitView.setText(countStr);
        } else if (count > 0) {
            multiDigitView.setVisibility(GONE);
            singleDigitView.setVisibility(VISIBLE);
            singleDigitView.setText(countStr);
        } else {
            multiDigitView.setVisibility(GONE);
            singleDigitView.setVisibility(GONE);
        }
    }

    public void setHighLight(boolean isHighLight) {
        if (isHighLight) {
            singleDigitView.setBackgroundResource(R.drawable.icon_red_count_rect);
            multiDigitView.setBackgroundResource(R.drawable.icon_red_count_rect);
        } else {
            singleDigitView.setBackgroundResource(R.drawable.icon_red_count_circle);
            multiDigitView.setBackgroundResource(R.drawable.icon_red_count_circle);
        }
    }

}
