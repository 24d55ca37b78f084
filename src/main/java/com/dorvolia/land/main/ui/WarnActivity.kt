/*
 * Screen opened through the router's warning list path; it sets the activity_warn layout and
 * places a new WarningFragment inside it.
 */
package com.dorvolia.land.main.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvolia.land.R
import com.dorvolia.land.login.BaseFullActivity
import com.dorvolia.land.main.fragment.WarningFragment
import unnamed.FragmentUtil

@Route(path = "/hknative/warn/list")
class WarnActivity : BaseFullActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_warn)
        // The container id is looked up in activity_warn, so the layout must be set before the
        // fragment is added.
        FragmentUtil.addFragment(this, R.id.container, WarningFragment.newInstance())
    }

}
