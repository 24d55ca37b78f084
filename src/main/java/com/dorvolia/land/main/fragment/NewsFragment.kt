/*
 * Hosts the news screen: a receive tab and a send tab in a ViewPager, a send button and a network
 * error bar. onCreateView inflates the layout, sets up a NewsViewModel from the context's
 * ViewModelStore, builds the tabs and registers with EventBus, so login events rebuild the tabs
 * and network events toggle the error bar. Selecting a page sets isLoading to true, and the
 * observer answers by calling refresh on the fragment at the current pager position. The selected
 * tab's label is drawn bold and enlarged, the others plain.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dorvolia.land.R
import com.dorvolia.land.network.NetEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.LoginEvent
import unnamed.Logger
import unnamed.NewsFragmentBinding
import unnamed.NewsTabPagerAdapter
import unnamed.NewsViewModel
import com.alibaba.android.arouter.launcher.ARouter
import androidx.databinding.DataBindingUtil

class NewsFragment : BaseFragment() {

    lateinit var binding: NewsFragmentBinding
    lateinit var viewModel: NewsViewModel
    private lateinit var tabPagerAdapter: NewsTabPagerAdapter
    private val logTag = "NewsFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.news_fragment, container, false)
        initViewModel()
        // Paired with the unregister in onDestroyView; EventBus throws when the same subscriber
        // registers twice, so a recreated view depends on that unregister.
        EventBus.getDefault().register(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(loginEvent: LoginEvent?) {
        if (isLoggedIn()) {
            initTabs()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetEvent(event: NetEvent) {
        Logger.log(logTag, "onNetEvent type:${event.type}")
        // Types 4 and 1 show the bar with different tips and setVisible flags; any other type
        // hides it.
        when (event.type) {
            4 -> {
                binding.llNetError.visibility = View.VISIBLE
                binding.llNetError.setTip(R.string.netConnectError)
                binding.llNetError.setVisible(false)
            }

            1 -> {
                binding.llNetError.visibility = View.VISIBLE
                binding.llNetError.setTip(R.string.netConnectFailed)
                binding.llNetError.setVisible(true)
            }

            else -> binding.llNetError.visibility = View.GONE
        }
    }

    /**
     * 选中的 tab 文字加粗并放大
     */
    private fun applyBoldTabText(tab: TabLayout.Tab) {
        // The trim drops leading and trailing characters up to the space code point, and toString
        // drops earlier spans, so the label is restyled from plain text at 1.2 times its size.
        val text = tab.text.toString().trim { it <= ' ' }
        val spannable = SpannableString(text)
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannable.setSpan(RelativeSizeSpan(1.2f), 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        tab.text = spannable
    }

    private fun initTabs() {
        binding.btnSend.setOnClickListener {
            // 跳转到发送页面
            ARouter.getInstance().build("/hknative/news/send").navigation()
        }

        // A repeat call, as after a login event, reuses the adapter and empties it before the two
        // pages are added again.
        if (!::tabPagerAdapter.isInitialized) {
            tabPagerAdapter = NewsTabPagerAdapter(childFragmentManager)
        } else {
            tabPagerAdapter.clear()
        }
        // The receive page gets mode "1" and the send page "0"; NewsBaseItemFragment.initViews
        // reads this string.
        tabPagerAdapter.addFragment(NewsReceiveItemFragment.newInstance("1"), getString(R.string.newsReceiveTitle))
        tabPagerAdapter.addFragment(NewsSendItemFragment.newInstance("0"), getString(R.string.newsSenderTitle))
        // A limit of 1 keeps the neighbouring page alive, which with two pages keeps both.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = tabPagerAdapter
        // Listeners are cleared before new ones are added, so repeated initTabs calls leave only
        // the current ones; setupWithViewPager then attaches its own.
        binding.viewPager.clearOnPageChangeListeners()
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.setTabIndicatorFullWidth(false)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // LiveData delivers every setValue even when the value is already true, so each
                // page change refreshes the newly current page.
                viewModel.isLoading.value = true
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // 初始选中第一个 tab 加粗
        binding.tabLayout.getTabAt(0)?.let { applyBoldTabText(it) }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.text == null) {
                    return
                }
                applyBoldTabText(tab)
            }

            // Rebuilds the label with normal style at 1.0 size, undoing applyBoldTabText.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.text == null) {
                    return
                }
                val text = tab.text.toString().trim { it <= ' ' }
                val spannable = SpannableString(text)
                spannable.setSpan(StyleSpan(Typeface.NORMAL), 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                spannable.setSpan(RelativeSizeSpan(1.0f), 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                tab.text = spannable
            }

        })
    }

    private fun initViewModel() {
        // The view model comes from the context's store, not this fragment's, and the cast fails
        // unless that context is a ViewModelStoreOwner.
        viewModel = ViewModelProvider(getSafeContext() as ViewModelStoreOwner).get(NewsViewModel::class.java)

        viewModel.isLoading.observe(viewLifecycleOwner, Observer { aBoolean ->
            if (!isAdded) {
                return@Observer
            }
            if (aBoolean) {
                // The adapter is asked for the fragment at the current position; the cast holds
                // because both pages added in initTabs extend NewsBaseItemFragment.
                val savedFragment = tabPagerAdapter.instantiateItem(binding.viewPager, binding.viewPager.currentItem) as NewsBaseItemFragment
                savedFragment.refresh()
            }
        })

        fitHeightToScreen(binding.topView)
        // initTabs creates tabPagerAdapter, which the observer above reads once it receives
        // true.
        initTabs()
    }
}
