package com.dorvolia.land.base;

import android.Manifest;

import com.dorvolia.land.ui.BaseActivity;
import com.tbruyelle.rxpermissions.RxPermissions;

import unnamed.LocationPicker;

/**
 * A screen that asks for a permission before using what it guards: here, the position sent as
 * a location message.
 */
public class BasePermissionActivity extends BaseActivity {

    /** With the location permission, hands the known position to the listener. */
    public void pickLocation(LocationPicker.Listener listener) {
        new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
            if (granted) {
                showDefaultLoading();
                if (!LocationPicker.pick(this, listener)) {
                    dismissLoading();
                }
            }
        });
    }
}
