/*
 * Warning tab with three pages, one WarningItemFragment for each status "0", "2" and "5", shown in
 * a ViewPager linked to a TabLayout with custom tab views and red badge counts. Switching pages
 * sets the loading flag of the activity-scoped WarnViewModel, and its observer refreshes the
 * fragment now shown. Badge counts arrive as WarnNumEvent on the EventBus: setupViewPager requests
 * the list for status "2", and the success callback posts its total, which this fragment receives
 * itself. A LoginEvent while logged in rebuilds the pages.
 */
package com.dorvolia.land.main.fragment;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorvolia.land.R;
import com.dorvolia.land.main.controller.WarningListController;
import com.dorvolia.land.main.request.WarningRequest;
import com.dorvolia.land.main.response.WarnListResponse;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.view.RedPointLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.databinding.DataBindingUtil;
import unnamed.FragmentWarningBinding;
import unnamed.LoginEvent;
import unnamed.NewsTabPagerAdapter;
import unnamed.WarnNumEvent;
import unnamed.WarnViewModel;

/**
 * @Description:预警
 */
public class WarningFragment extends BaseFragment {

    public FragmentWarningBinding binding;
    public WarnViewModel viewModel;
    public NewsTabPagerAdapter pagerAdapter;
    /**
     * Title resources in tab order. The loop in setupViewPager reads indexes 0 to 2, so this array
     * must keep three entries that match the three pages.
     */
    public int tabTitleRes[] = {R.string.tab_warn_title_0, R.string.tab_warn_title_2, R.string.tab_warn_title_5};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.warning_fragment, container, false);
        // bindEvents needs binding and the view lifecycle owner, so it runs after inflation.
        // EventBus registration pairs with the unregister in onDestroyView.
        bindEvents();
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        if (isLoggedIn())
            setupViewPager();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWarnNumEvent(WarnNumEvent event) {
        // Maps a status to a tab index: "0" goes to tab 0 and "2" to tab 1, and any other status,
        // such as "5", changes no badge. For example, a WarnNumEvent("2", 7) sets tab 1's badge to
        // 7.
        String status = event.status;
        if ("0".equals(status)) {
            setTabRedPoint(0, event.count);
        } else if ("2".equals(status)) {
            setTabRedPoint(1, event.count);
        }
    }

    public final void applySelectedTabStyle(TabLayout.Tab tab) {
        if (tab.getCustomView() != null) {
            TextView textView = tab.getCustomView().findViewById(R.id.label);
            String labelText = textView.getText().toString().trim();
            SpannableString ss = new SpannableString(labelText);
            // Makes the whole trimmed label bold and 1.2 times its size; onTabUnselected undoes
            // both with normal weight and a size of 1.
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, labelText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(1.2f), 0, labelText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(ss);
            textView.setTextColor(getResources().getColor(R.color.tab_main_color));
        }
    }

    public final void bindEvents() {
        binding.backNavButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getSafeContext() instanceof Activity) {
                    ((Activity) getSafeContext()).finish();
                }
            }
        });
        // Scoped to the host through the cast, so the loading flag is shared with any other user
        // of that WarnViewModel.
        viewModel = new ViewModelProvider((ViewModelStoreOwner) getSafeContext()).get(WarnViewModel.class);
        viewModel.loading.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                if (isAdded() == false) return;
                if (loading && pagerAdapter != null) {
                    // The adapter item at the current page is cast to WarningItemFragment;
                    // setupViewPager adds only that type.
                    WarningItemFragment fragment = (WarningItemFragment) pagerAdapter.getItem(binding.viewPager.getCurrentItem());
                    fragment.refresh();
                }
            }
        });

        fitHeightToScreen(binding.headerView);
        setupViewPager();
    }

    public final void setupViewPager() {
        // The adapter is reused and emptied on each call, so a rebuild after login keeps the same
        // adapter with three new pages.
        if (pagerAdapter == null) {
            pagerAdapter = new NewsTabPagerAdapter(getChildFragmentManager());
        } else {
            pagerAdapter.clear();
        }
        // 增加tab,并且增加onchang
        pagerAdapter.addFragment(WarningItemFragment.newInstance("0"), getString(R.string.tab_warn_title_0));
        pagerAdapter.addFragment(WarningItemFragment.newInstance("2"), getString(R.string.tab_warn_title_2));
        pagerAdapter.addFragment(WarningItemFragment.newInstance("5"), getString(R.string.tab_warn_title_5));
        binding.viewPager.setAdapter(pagerAdapter);
        // Old listeners are removed before setupWithViewPager and before the listeners below are
        // added, so repeated calls do not stack duplicate handlers.
        binding.viewPager.clearOnPageChangeListeners();
        binding.tabLayout.clearOnTabSelectedListeners();
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabIndicatorFullWidth(false);
        // One page on each side of the current page is kept alive.
        binding.viewPager.setOffscreenPageLimit(1);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every page change sets the flag to true, and the observer in bindEvents then
                // refreshes the page now shown.
                viewModel.loading.setValue(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == null) return;
                if (tab.getCustomView() != null) {
                    applySelectedTabStyle(tab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab == null) return;
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.label);
                    String labelText = textView.getText().toString().trim();
                    SpannableString ss = new SpannableString(labelText);
                    ss.setSpan(new StyleSpan(Typeface.NORMAL), 0, labelText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new RelativeSizeSpan(1f), 0, labelText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    textView.setText(ss);
                    textView.setTextColor(getResources().getColor(R.color.normal_gray));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Custom views can be set only after setupWithViewPager has created the tabs. The count of
        // three matches the pages added above and tabTitleRes. Each badge starts at zero, and only
        // tab 0 starts in the selected color.
        for (int idx = 0, size = 3; idx < size; ++idx) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(idx);
            tab.setCustomView(R.layout.view_custom_tab_warn);
            TextView textView = tab.getCustomView().findViewById(R.id.label);
            textView.setText(tabTitleRes[idx]);
            if (idx == 0) {
                textView.setTextColor(getResources().getColor(R.color.tab_main_color));
            } else {
                textView.setTextColor(getResources().getColor(R.color.normal_gray));
            }
            RedPointLayout badgeLayout = tab.getCustomView().findViewById(R.id.badgeLayout);
            badgeLayout.setCount(0);
        }
        // Tab 0 is given the selected style directly as the first selection.
        TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
        if (tab != null)
            applySelectedTabStyle(tab);
        // Only status "2" is counted here, and its total reaches tab 1 through onWarnNumEvent.
        loadWarnings("2");
    }

    public final void setTabRedPoint(int idx, int count) {
        TabLayout.Tab tab = binding.tabLayout.getTabAt(idx);
        // Relies on the custom tab views that setupViewPager sets.
        RedPointLayout badgeLayout = tab.getCustomView().findViewById(R.id.badgeLayout);
        badgeLayout.setCount(count);
    }

    public void loadWarnings(String status) {
        // The result is used only for its total, which is posted on the EventBus. Success and
        // error both dismiss any loading dialog.
        WarningListController controller = new WarningListController(null, new WarningListController.WarningListCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(BaseResponse<WarnListResponse> result) {
                dismissLoading();
                EventBus.getDefault().post(new WarnNumEvent(status, result.result.getTotal()));
            }

            @Override
            public void onError(Throwable error) {
                dismissLoading();
            }
        });

        WarningRequest warnRequest = new WarningRequest();
        // Only the first page, of 10 items, is requested; the badge count comes from the response
        // total, not from the number of items returned.
        warnRequest.setPageNumber(1); // 默认传1啊
        warnRequest.setPageSize(10);
        warnRequest.setTabStatus(status);
        controller.fetchWarnings(warnRequest);
    }

    public static WarningFragment newInstance() {
        return new WarningFragment();
    }
}
