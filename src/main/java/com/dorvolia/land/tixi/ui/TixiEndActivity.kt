package com.dorvolia.land.tixi.ui

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.R
import com.dorvolia.land.login.BaseFullActivity

import unnamed.FragmentUtils

@Route(path = "/hknative/process/end")
class TixiEndActivity : BaseFullActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131427381)
        // setContentView must come first so R.id.container exists when the fragment is added.
        FragmentUtils.addFragment(
            this,
            R.id.container,
            TixiEndItemFragment.newInstance("2")
        )
    }
}
