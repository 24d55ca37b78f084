/*
 * Full-screen activity registered under the router path shown; it hosts a TixiEndItemFragment,
 * created with the argument "2", inside the container layout.
 */
package com.dorvolia.land.tixi.ui

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvolia.land.R
import com.dorvolia.land.login.BaseFullActivity

import unnamed.FragmentUtils

@Route(path = "/hknative/process/end")
class TixiEndActivity : BaseFullActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)
        FragmentUtils.addFragment(
            this,
            R.id.container,
            TixiEndItemFragment.newInstance("2")
        )
    }
}
