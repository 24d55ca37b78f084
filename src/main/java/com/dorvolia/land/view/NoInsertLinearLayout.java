/*
 * A LinearLayout that handles system window insets itself. On the legacy fitSystemWindows path it
 * zeroes the top inset. onApplyWindowInsets records the left, top and right insets in systemInsets
 * and passes on only the bottom one, so any padding derived from insets is bottom-only.
 */
package com.dorvolia.land.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

public class NoInsertLinearLayout extends LinearLayout {

    /**
     * Slots 0 to 2 hold left, top and right from the latest onApplyWindowInsets call. Slot 3 is
     * never written and stays 0.
     */
    public int[] systemInsets = new int[4];

    public NoInsertLinearLayout(Context context) {
        super(context);
    }

    @Override
    public boolean fitSystemWindows(Rect insets) {
        // Zeroed before super, so any padding applied on this path has no top part.
        insets.top = 0;
        return super.fitSystemWindows(insets);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        systemInsets[0] = insets.getSystemWindowInsetLeft();
        systemInsets[1] = insets.getSystemWindowInsetTop();
        systemInsets[2] = insets.getSystemWindowInsetRight();
        // Only the bottom inset is passed on; the others are recorded and dropped
        return super.onApplyWindowInsets(
                insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom()));
    }

    public NoInsertLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoInsertLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
