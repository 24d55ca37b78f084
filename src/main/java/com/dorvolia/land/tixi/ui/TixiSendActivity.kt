/*
 * Routed screen that shows the tixi_send layout and adds a TixiSendItemFragment, created with
 * argument "0", into R.id.container.
 */
package com.dorvolia.land.tixi.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvolia.land.R
import com.dorvolia.land.login.BaseFullActivity
import unnamed.FragmentUtils

@Route(path = "/hknative/process/send")
class TixiSendActivity : BaseFullActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tixi_send)
        FragmentUtils.addFragment(this, R.id.container, TixiSendItemFragment.newInstance("0"))
    }
}
