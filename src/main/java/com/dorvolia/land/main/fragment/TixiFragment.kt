/*
 * Hosts four tab pages in a ViewPager under a TabLayout with custom tab views, and ties them to a
 * shared TixiViewModel. onCreateView inflates the binding, registers with EventBus and calls
 * initViewModel, which sets up the observers and then builds the pager. A LoginEvent rebuilds the
 * pager again while the user is logged in. Changing page sets the view model's refresh signal,
 * whose observer refreshes the page now shown, and the badge count from the view model is drawn on
 * the first tab.
 */
package com.dorvolia.land.main.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dorvolia.land.R
import com.dorvolia.land.tixi.ui.TixiCopyItemFragment
import com.dorvolia.land.tixi.ui.TixiEndItemFragment
import com.dorvolia.land.tixi.ui.TixiSendItemFragment
import com.dorvolia.land.tixi.ui.TixiTodoItemFragment
import com.dorvolia.land.view.RedPointLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.databinding.DataBindingUtil
import unnamed.LoginEvent
import unnamed.NewsTabPagerAdapter
import unnamed.TabStyler
import unnamed.TixiFragmentBinding
import unnamed.TixiViewModel
import com.alibaba.android.arouter.launcher.ARouter

class TixiFragment : BaseFragment() {
    lateinit var binding: TixiFragmentBinding
    lateinit var viewModel: TixiViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.tixi_fragment, container, false)
        // This is paired with the unregister in onDestroyView, so events reach only a fragment
        // that has a live view.
        EventBus.getDefault().register(this)
        initViewModel()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(loginEvent: LoginEvent) {
        if (isLoggedIn) {
            setupViewPager()
        }
    }

    fun setupViewPager() {
        binding.startProcessButton.setOnClickListener { v -> openProcessStart(v) }

        // The adapter is kept across calls and emptied, because without clear each rebuild would
        // append another four pages.
        if (!::tabPagerAdapter.isInitialized) {
            tabPagerAdapter = NewsTabPagerAdapter(childFragmentManager)
        } else {
            tabPagerAdapter.clear()
        }

        // The page order here must match tabTitles, since the loop below labels the tabs by index.
        tabPagerAdapter.addFragment(TixiTodoItemFragment.newInstance("1"), getString(R.string.tab_todo))
        tabPagerAdapter.addFragment(TixiEndItemFragment.newInstance("2"), getString(R.string.tab_end))
        tabPagerAdapter.addFragment(TixiSendItemFragment.newInstance("0"), getString(R.string.tab_news_send))
        tabPagerAdapter.addFragment(TixiCopyItemFragment.newInstance("3"), getString(R.string.tab_copy))

        binding.viewPager.setOffscreenPageLimit(1)
        // Listeners are cleared before new ones are added, so repeated setups do not stack them.
        binding.viewPager.clearOnPageChangeListeners()
        binding.viewPager.setAdapter(tabPagerAdapter)
        binding.tabLayout.clearOnTabSelectedListeners()
        // The tabs are created from the adapter here, so custom views can only be set after this
        // call.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.setTabIndicatorFullWidth(false)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}

            override fun onPageSelected(position: Int) {
                // This is consumed by the observer in initViewModel, which refreshes the page now
                // shown.
                viewModel.refreshSignal().value = true
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.getCustomView() != null) {
                    TabStyler.styleSelected(tab)
                }
            }

            // Restores the plain look: the text is trimmed of leading and trailing spaces and
            // control characters, then given normal weight, relative size 1.0 and the unselected
            // color. The selected look comes from TabStyler.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.getCustomView() != null) {
                    val customView = tab.getCustomView()
                    val tabText = customView!!.findViewById<View>(R.id.tab_text) as TextView
                    val text = tabText.getText().toString()
                    val trimmedText: String = text.trim { it <= ' ' }
                    val unselectedSpannable = SpannableString(trimmedText)
                    unselectedSpannable.setSpan(
                        StyleSpan(Typeface.NORMAL),
                        0, trimmedText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    unselectedSpannable.setSpan(
                        RelativeSizeSpan(1.0f),
                        0, trimmedText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    tabText.setText(unselectedSpannable)
                    tabText.setTextColor(resources.getColor(R.color.tab_text_color_unselected))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Covers indexes 0 to 3, which are the four pages added above; getTabAt with !! throws if
        // fewer tabs exist.
        for (i in 0..3) {
            val tab = binding.tabLayout.getTabAt(i)!!
            tab.setCustomView(R.layout.tab_custom_layout_visit)
            val customView = tab.getCustomView()
            val tabText = customView!!.findViewById<View>(R.id.tab_text) as TextView
            tabText.setText(tabTitles[i])
            // The first tab starts out selected in color only, and the full selected style is
            // applied to it after the loop.
            if (i == 0) {
                tabText.setTextColor(resources.getColor(R.color.tab_text_color_selected))
            } else {
                tabText.setTextColor(resources.getColor(R.color.tab_text_color_unselected))
            }
            val redPointLayout = customView.findViewById<View>(R.id.red_point_layout) as RedPointLayout
            // Every badge starts at zero until the badgeCount observer sets the one on the first
            // tab.
            redPointLayout.setCount(0)
        }

        val firstTab = binding.tabLayout.getTabAt(0)
        firstTab?.let {
            TabStyler.styleSelected(it)
        }

        // This runs on every setup, including each rebuild after login.
        viewModel.loadTixiList(1, 10, "", "", "", "")
    }

    fun initViewModel() {
        // The provider is built on safeContext, so fragments resolving TixiViewModel from the same
        // owner share this instance. The cast fails if that context is not a ViewModelStoreOwner.
        viewModel = ViewModelProvider(safeContext as ViewModelStoreOwner).get(TixiViewModel::class.java)

        // The observer is tied to viewLifecycleOwner, so it stops with the view. The current page
        // must be a BaseLazyFragment for the cast to succeed.
        viewModel.refreshSignal().observe(viewLifecycleOwner) { refresh ->
            if (isAdded && refresh) {
                (tabPagerAdapter.getItem(binding.viewPager.currentItem) as BaseLazyFragment).refresh()
            }
        }

        viewModel.badgeCount().observe(viewLifecycleOwner) { count ->
            setTabBadgeCount(0, count)
        }

        fitHeightToScreen(binding.headerLayout)
        // The observers are registered before the pager is built.
        setupViewPager()
    }

    /**
     * Needs the custom views set by setupViewPager, and this fragment calls it only with index 0.
     */
    fun setTabBadgeCount(index: Int, count: Int) {
        val tab = binding.tabLayout.getTabAt(index)!!
        val customView = tab.getCustomView()
        val redPointLayout = customView!!.findViewById<View>(R.id.red_point_layout) as RedPointLayout
        redPointLayout.setCount(count)
    }

    private lateinit var tabPagerAdapter: NewsTabPagerAdapter

    private val tabTitles = intArrayOf(
        R.string.tab_todo,
        R.string.tab_end,
        R.string.tab_news_send,
        R.string.tab_copy,
    )

    companion object {
        // Navigates to the process start route without using any fragment state.
        fun openProcessStart(view: View) {
            ARouter.getInstance().build("/hknative/process/start").navigation()
        }
    }
}
