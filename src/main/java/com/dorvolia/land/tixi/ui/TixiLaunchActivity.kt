/*
 * Two-tab screen opened through its router path. onCreate binds the layout, and initView sizes the
 * title bar, gets an activity-scoped ProcessViewModel, wires the back button, then calls initTabs.
 * initTabs fills a pager with MyProcessFragment and CommonProcessFragment, links it to the
 * TabLayout, publishes true on tabChangedLiveData for each page change, and applies tab styling
 * through TabStyleHelper and TabStyleListener.
 */
package com.dorvolia.land.tixi.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvolia.land.R
import com.dorvolia.land.login.BaseFullActivity
import unnamed.NewsTabPagerAdapter
import unnamed.ProcessViewModel
import unnamed.TabStyleHelper
import unnamed.TixiLaunchBinding

@Route(path = "/hknative/process/start")
class TixiLaunchActivity : BaseFullActivity() {

    lateinit var binding: TixiLaunchBinding
    private var pagerAdapter: NewsTabPagerAdapter? = null
    lateinit var viewModel: ProcessViewModel

    fun initTabs() {
        // An existing adapter is cleared and refilled rather than replaced.
        if (pagerAdapter == null) {
            pagerAdapter = NewsTabPagerAdapter(supportFragmentManager)
        } else {
            pagerAdapter?.clear()
        }

        val adapter = pagerAdapter!!
        adapter.addFragment(MyProcessFragment.newInstance(""), getString(R.string.process_tab_my))
        adapter.addFragment(CommonProcessFragment.newInstance(""), getString(R.string.process_tab_common))

        binding.viewPager.setOffscreenPageLimit(1)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.setTabIndicatorFullWidth(false)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Each page selection posts the same value true, so observers learn only that a
                // change happened, not which tab was chosen.
                viewModel.tabChangedLiveData().value = true
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // The first tab is styled here because the TabStyleListener is added afterwards and does
        // not see the initial selection.
        val tab = binding.tabLayout.getTabAt(0)
        if (tab != null) {
            TabStyleHelper.Styler.apply(tab)
        }
        binding.tabLayout.addOnTabSelectedListener(TabStyleListener())
    }

    fun initView() {
        matchScreenHeight(binding.titleBar)
        // Set before initTabs registers the page listener that writes to it.
        viewModel = ViewModelProvider(this).get(ProcessViewModel::class.java)
        binding.backButton.setOnClickListener { view -> finish() }
        initTabs()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start_process)
        initView()
    }
}
