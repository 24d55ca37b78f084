/*
 * Opens TixiTodoItemFragment, with "1" as its argument, in the R.id.container view of the
 * activity_container layout, and is reachable through the router path in its @Route annotation.
 */
package com.dorvolia.land.tixi.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvolia.land.R
import com.dorvolia.land.login.BaseFullActivity
import unnamed.FragmentUtils

/**
 * 流程审批-待处理列表
 */
@Route(path = "/hknative/process/todo")
class TixiTodoActivity : BaseFullActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)

        FragmentUtils.addFragment(
            this, R.id.container, TixiTodoItemFragment.newInstance("1")
        )
    }

}
