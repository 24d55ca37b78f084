/*
 * Hosts the main screen: a tab host with a work tab and a my tab, each backed by a fragment. On
 * each tab change it records the tab id and pushes values into the work and person view models. As
 * a NetworkConnectLiveData listener it posts NetEvent codes on EventBus for connect and
 * disconnect. onCreate sets the binding, registers the network listener, creates the view models
 * and builds the tabs in that order, then connects CIM push. A login event or a new intent
 * switches back to the first tab, and each resume clears the push badge.
 */
package com.dorvolia.land.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cn.jpush.android.api.JPushInterface;
import com.dorvolia.land.android.CIMPushManager;

import com.dorvolia.land.R;
import com.dorvolia.land.base.HkApplication;
import com.dorvolia.land.bean.Tab;
import com.dorvolia.land.login.BaseFullActivity;
import com.dorvolia.land.main.fragment.PersonFragment;
import com.dorvolia.land.main.fragment.WorkFragment;
import com.dorvolia.land.network.NetEvent;
import com.dorvolia.land.view.BadgeView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityMainBinding;
import androidx.databinding.DataBindingUtil;
import unnamed.LoginEvent;
import unnamed.Logger;
import unnamed.NetworkConnectLiveData;
import unnamed.PersonViewModel;
import unnamed.VideoViewModel;
import unnamed.WorkViewModel;

public class MainActivity extends BaseFullActivity implements NetworkConnectLiveData.NetworkListener{

    public PersonViewModel personViewModel;
    public VideoViewModel videoViewModel;
    public WorkViewModel workViewModel;
    public ActivityMainBinding binding;
    public boolean initialized = false;
    public TabWidget tabWidget;

    /**
     * "news_id" is not one of the registered tab ids. Until the first tab change, the checks in
     * onLoginEvent and onNewIntent therefore skip setCurrentTab. After any change the id is
     * "work_id" or "my_id", so those checks always switch to tab 0.
     */
    public String currentTabId = "news_id";

    /**
     * Each indicator is inflated fresh, with its badge hidden.
     */
    public final View createTabIndicator(Tab tab) {
        View view = View.inflate(this, R.layout.tab_item, null);
        ImageView iconImage = view.findViewById(R.id.iv_tab_icon);
        TextView titleText = view.findViewById(R.id.tv_tab_name);
        BadgeView badgeView = view.findViewById(R.id.bv_tab_badge);
        badgeView.setVisibility(View.GONE);
        iconImage.setImageResource(tab.icon);
        titleText.setText(tab.title);
        return view;
    }


    public final void setupTabs() {
        List<Tab> tabList = new ArrayList<>();
        // List order sets the tab index: work is index 0 and my is index 1, so setCurrentTab(0)
        // selects the work tab.
        tabList.add(new Tab("work_id",
                getString(R.string.tab_work),
                R.drawable.selector_tab_work, WorkFragment.class));

        tabList.add(new Tab("my_id",
                getString(R.string.tab_my),
                R.drawable.selector_tab_my, PersonFragment.class));

        // setup must precede addTab. The fragments are placed in the tabContent container.
        binding.tabHost.setup(this, getSupportFragmentManager(), binding.tabContent.getId());
        for (Tab tab : tabList) {
            TabHost.TabSpec spec = binding.tabHost.newTabSpec(tab.id);
            spec.setIndicator(createTabIndicator(tab));
            binding.tabHost.addTab(spec, tab.fragment, null);
        }
        // Kept only for the child count in the tab-change log.
        tabWidget = binding.tabHost.getTabWidget();
        binding.tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                currentTabId = tabId;
                // isWorkTabClick becomes true on the work tab and false on every other change.
                // isMyTabClick receives the current time on each selection of the my tab and no
                // value when the tab is left.
                workViewModel.isWorkTabClick.setValue(TextUtils.equals(tabId, "work_id"));
                if(TextUtils.equals(tabId, "my_id")) {
                    personViewModel.isMyTabClick.setValue(new Date());
                }
                Log.e("MainActivity", "tabId:" + tabId + ",count:" + tabWidget.getChildCount());
            }
        });
    }

    public final void initViewModels() {
        // ViewModelProvider(this) scopes the models to the activity, so a fragment that asks for
        // the activity-scoped model gets these same instances.
        personViewModel = new ViewModelProvider(this).get(PersonViewModel.class);
        videoViewModel = new ViewModelProvider(this).get(VideoViewModel.class);
        workViewModel = new ViewModelProvider(this).get(WorkViewModel.class);
    }

    @Override
    public void onMobileConnected() {
        Logger.log("MainActivity","onMobileConnect");
        // Mobile and Wi-Fi connections both post code 2, while onDisconnected posts code 1.
        EventBus.getDefault().post(new NetEvent(2));
    }

    @Override
    public void onWifiConnected() {
        Logger.log("MainActivity","onWifiConnect");
        EventBus.getDefault().post(new NetEvent(2));
    }

    @Override
    public void onDisconnected() {
        Logger.log("MainActivity","onDisconnect");
        EventBus.getDefault().post(new NetEvent(1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBar();
        // The binding must exist before setupTabs. initViewModels also comes first, because the
        // tab listener dereferences workViewModel and personViewModel.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Paired with the unregister in onDestroy, which runs before super.onDestroy.
        NetworkConnectLiveData.register(this,this);
        initViewModels();
        setupTabs();
        // The chat's messages arrive over the CIM socket once logged in.
        CIMPushManager.connect(this);
    }


    @Override
    public void onDestroy() {
        NetworkConnectLiveData.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        Logger.log("MainActivity", "onLoginEvent");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.equals(currentTabId, "news_id")) {
                    binding.tabHost.setCurrentTab(0);
                }
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.log("MainActivity", "onNewIntent");
        if (!TextUtils.equals(currentTabId, "news_id")) {
            binding.tabHost.setCurrentTab(0);
        }
    }

    @Override
    public void onResume() {
        // The badge count is reset to zero on every resume, not only on first launch.
        super.onResume();
        //进入APP后需要将角标置为0
        JPushInterface.setBadgeNumber(HkApplication.getInstance(), 0);
    }
}
