/*
 * Base screen that makes the status bar transparent with light-mode icons on creation, and lets
 * subclasses stretch a view to the full screen height.
 */
package com.dorvolia.land.login;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorvolia.land.ui.BaseActivity;

import unnamed.DensityHelper;
import unnamed.StatusBarHelper;

public class BaseFullActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setTransparent(this);
        // When light mode cannot be applied, the bar gets a fixed tint color instead.
        if (!StatusBarHelper.setLightMode(this, true)) {
            StatusBarHelper.setColor(this, 0x55000000);
        }
    }


    /**
     * The view must already have layout params, because they are read and changed in place before
     * being set back.
     */
    public void matchScreenHeight(View view) {
        int h = DensityHelper.getScreenHeight(getBaseContext());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = h;
        view.setLayoutParams(params);
    }
}
