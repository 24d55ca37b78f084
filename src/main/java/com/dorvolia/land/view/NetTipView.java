/*
 * Builds a horizontal tip bar in code: a light red background holding a small red dot and then
 * grey text. One 10dp value sets the padding, the dot's size and the gap after it; setTip fills
 * the text from a string resource and setVisible only shows or hides the dot.
 */
package com.dorvolia.land.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

/**
 * Bar that tells about a network problem: a tip text, with an alert mark that setVisible shows or
 * hides.
 */
public class NetTipView extends LinearLayout {

    public View iconView;
    public TextView tipText;

    public NetTipView(Context context) {
        this(context, null);
    }

    public NetTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 10dp in pixels, e.g. 30px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(padding, padding, padding, padding);
        setBackgroundColor(0xFFFFECEC);

        iconView = new View(context);
        GradientDrawable mark = new GradientDrawable();
        mark.setShape(GradientDrawable.OVAL);
        mark.setColor(0xFFE53935);
        iconView.setBackground(mark);
        // Equal width and height together with the oval shape make the dot a circle.
        LayoutParams iconParams = new LayoutParams(padding, padding);
        iconParams.rightMargin = padding;
        addView(iconView, iconParams);

        tipText = new TextView(context);
        tipText.setTextColor(Color.DKGRAY);
        tipText.setTextSize(13);
        addView(tipText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTip(@StringRes int tip) {
        tipText.setText(tip);
    }

    public void setVisible(boolean visible) {
        // GONE also drops the dot's margin, so the text moves to the left edge; the bar itself
        // stays shown.
        iconView.setVisibility(visible ? VISIBLE : GONE);
    }
}
