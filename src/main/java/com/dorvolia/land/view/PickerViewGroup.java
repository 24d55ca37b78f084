/*
 * Forces a horizontal row; each picker added gets zero width and weight 1, so n pickers split the
 * width equally.
 */
package com.dorvolia.land.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A row of PickerViews sharing the width equally. */
public class PickerViewGroup extends LinearLayout {

    public PickerViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /**
     * Adding the same picker twice throws, since a view can have only one parent.
     */
    public void settlePickerView(PickerView pickerView) {
        addView(pickerView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
}
