/*
 * A text view that styles itself entirely in code, so it needs no layout attributes; setBadgeCount
 * only changes the text.
 */
package com.dorvolia.land.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Small red badge with a count, shown on a tab.
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(100f);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        // 16dp converted to pixels, e.g. 32px at density 2, so a single digit still gets a round
        // badge rather than a narrow one.
        setMinWidth((int) (16 * getResources().getDisplayMetrics().density));
    }

    public void setBadgeCount(int count) {
        // Shows any int as it is, including 0 or a negative; visibility is left to the caller.
        setText(String.valueOf(count));
    }
}
