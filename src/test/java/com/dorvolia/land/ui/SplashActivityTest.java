package com.dorvolia.land.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorvolia.land.R;
import com.dorvolia.land.base.UpgradeDialog;
import com.dorvolia.land.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.AppHost;
import stubserver.StubServer;
import unnamed.PreferenceUtils;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.start();
    }

    @Test
    public void firstLaunchAsksForPrivacyConsentAndRejectClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());

        privacy.findViewById(R.id.reject_button).performClick();

        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreeWithNoOneLoggedInOpensLogin() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.agree_button).performClick();

        Activity reached = AppHost.follow(splash, 2000);

        assertEquals(LoginActivity.class, reached.getClass());
        assertEquals("1", PreferenceUtils.getInstance().getString("KEY_PRIVACY", "0"));
    }

    @Test
    public void offlineShowsTheNoNetworkView() {
        PreferenceUtils.getInstance().putString("KEY_PRIVACY", "1");
        ConnectivityManager connectivity = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(View.VISIBLE, splash.binding.toolbar.noNetworkView.getVisibility());
        assertEquals(View.GONE, splash.binding.root.getVisibility());
    }

    @Test
    public void aNewerVersionShowsTheUpgradeDialog() throws Exception {
        PreferenceUtils.getInstance().putString("KEY_PRIVACY", "1");
        server.addVersion("hqxBasedend", "9.1.0", "1", "Faster warnings");

        FragmentActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(AppHost.idleUntil(() -> splash.getSupportFragmentManager().findFragmentByTag("Upgrade") != null, 5000));

        UpgradeDialog dialog = (UpgradeDialog) splash.getSupportFragmentManager().findFragmentByTag("Upgrade");
        assertTrue(((TextView) dialog.getView().findViewById(R.id.title_view)).getText().toString().contains("9.1.0"));
        assertTrue(((TextView) dialog.getView().findViewById(R.id.content_view)).getText().toString().contains("Faster warnings"));
    }
}
