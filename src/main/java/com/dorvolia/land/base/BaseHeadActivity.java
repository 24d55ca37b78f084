/*
 * Activity base that adds nothing of its own; onCreate only defers to BaseFullActivity.
 */
package com.dorvolia.land.base;

import android.os.Bundle;

import com.dorvolia.land.login.BaseFullActivity;

public class BaseHeadActivity extends BaseFullActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
