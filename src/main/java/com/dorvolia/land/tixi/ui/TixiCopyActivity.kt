/*
 * An activity reachable at the ARouter path "/hknative/process/copy". It sets the
 * tixi_process_empty layout and adds a TixiCopyItemFragment created with "3" into its container
 * view.
 */
package com.dorvolia.land.tixi.ui

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvolia.land.R
import com.dorvolia.land.login.BaseFullActivity

import unnamed.FragmentUtils

@Route(path = "/hknative/process/copy")
class TixiCopyActivity : BaseFullActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tixi_process_empty)
        FragmentUtils.addFragment(
            this,
            R.id.container,
            TixiCopyItemFragment.newInstance("3")
        )

    }
}
