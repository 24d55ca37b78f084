/*
 * Robolectric tests of MainActivity: its tab host, the network tip, the badge reset on resume, and
 * logout on a 401 answer. Each test starts the stub server and logs in through LoggedIn in setUp.
 * It then builds the activity, drives it, and idles the main looper so posted work runs before the
 * asserts.
 */
package com.dorvolia.land.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvolia.land.R;
import com.dorvolia.land.login.LoginActivity;
import com.dorvolia.land.main.fragment.PersonFragment;
import com.dorvolia.land.main.fragment.WorkFragment;
import com.dorvolia.land.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTabHost;

import cn.jpush.android.api.JPushInterface;
import stubserver.AppHost;
import unnamed.LoginManager;
import unnamed.NetworkConnectLiveData;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Before
    public void setUp() throws Exception {
        AppHost.start();
        // One per process on a device; a run makes a new application for each test.
        NetworkConnectLiveData.instance = null;
        LoggedIn.as("13800000001", "pass1234");
    }

    /**
     * Reads a tab's indicator view through the tab host shadow, found by the tag the tab was added
     * with ('work_id' or 'my_id').
     */
    View indicator(MainActivity main, String tag) {
        ShadowTabHost host = shadowOf(main.binding.tabHost);
        return shadowOf(host.getSpecByTag(tag)).getIndicatorAsView();
    }

    @Test
    public void tabsShowTheirIconsAndTitlesAndSwitch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("Work", ((TextView) indicator(main, "work_id").findViewById(R.id.tv_tab_name)).getText().toString());
        assertEquals("My", ((TextView) indicator(main, "my_id").findViewById(R.id.tv_tab_name)).getText().toString());
        assertNotNull(((ImageView) indicator(main, "work_id").findViewById(R.id.iv_tab_icon)).getDrawable());
        assertNotNull(((ImageView) indicator(main, "my_id").findViewById(R.id.iv_tab_icon)).getDrawable());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("work_id") instanceof WorkFragment);

        main.binding.tabHost.setCurrentTabByTag("my_id");
        // Lets the work posted by the tab change run; until then the visibility and fragment
        // checks would still see the old tab.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals("my_id", main.currentTabId);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("my_id").isVisible());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("my_id") instanceof PersonFragment);
        // Leaving the Work tab sets isWorkTabClick to false, and returning to it below sets it to
        // true.
        assertEquals(Boolean.FALSE, main.workViewModel.isWorkTabClick.getValue());

        main.binding.tabHost.setCurrentTabByTag("work_id");
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(main.getSupportFragmentManager().findFragmentByTag("work_id").isVisible());
        assertEquals(Boolean.TRUE, main.workViewModel.isWorkTabClick.getValue());
    }

    @Test
    public void theNetworkTipShowsWhenTheNetworkIsGoneAndHidesWhenItIsBack() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Takes the first network callback the activity registered, which the test then calls by
        // hand to simulate losing and regaining the network.
        ConnectivityManager.NetworkCallback callback = shadowOf(connectivity).getNetworkCallbacks().iterator().next();

        // The active network info is cleared before onLost, so anything that re-reads connectivity
        // also sees no network.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        callback.onLost(connectivity.getActiveNetwork());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, WorkTabTest.work(main).netTipView.getVisibility());
        assertEquals(main.getString(R.string.netConnectFailed), WorkTabTest.work(main).netTipView.tipText.getText().toString());

        // Restores the info saved above, then reports the network as available.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        callback.onAvailable(connectivity.getActiveNetwork());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.GONE, WorkTabTest.work(main).netTipView.getVisibility());
    }

    @Test
    public void resumeResetsTheBadge() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Pausing first makes the later resume a real onResume transition, and the badge is set
        // while the activity is paused.
        controller.pause();
        JPushInterface.badgeNumber = 3;

        controller.resume();

        assertEquals(0, JPushInterface.badgeNumber);
    }

    @Test
    public void aCallAnsweredWith401LogsOutToLogin() throws Exception {
        // Tokens are expired before the activity is built, so its first authenticated call gets a
        // 401.
        AppHost.server.expireTokens();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Gets the activity started from main, with a limit of 1000; a 401 must end at
        // LoginActivity.
        Activity reached = AppHost.follow(main, 1000);

        assertEquals(LoginActivity.class, reached.getClass());
        assertTrue(((LoginActivity) reached).forbidBack);
        // Logout leaves the token as an empty string and drops the stored login response.
        assertEquals("", LoginManager.getInstance().getToken());
        assertNull(LoginManager.getInstance().getLoginResponse());
    }
}
