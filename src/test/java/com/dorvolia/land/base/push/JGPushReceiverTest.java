/*
 * Robolectric tests of opening a push notification. A broadcast with JPush's opened action reaches
 * the app's receiver, and the tests check which activity it starts next and whether the current
 * one finishes. Started intents are cleared before each broadcast, so the assertions see only what
 * the receiver caused.
 */
package com.dorvolia.land.base.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dorvolia.land.main.LoggedIn;
import com.dorvolia.land.ui.MainActivity;
import com.dorvolia.land.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.service.JPushMessageReceiver;
import stubserver.AppHost;
import unnamed.PreferenceUtils;

@RunWith(RobolectricTestRunner.class)
public class JGPushReceiverTest {

    @Test
    public void tappingANotificationOutsideTheMainScreenStartsTheAppAgain() throws Exception {
        AppHost.start();
        PreferenceUtils.getInstance().putString("KEY_PRIVACY", "1");
        // With the privacy flag set, follow returns the screen the splash screen leads to within
        // 1000 ms. That screen is the current activity when the notification is opened.
        Activity login = AppHost.follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), 1000);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        login.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED));
        AppHost.idleUntil(login::isFinishing, 1000);

        assertTrue(login.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappingANotificationOverTheMainScreenBringsItToTheFront() throws Exception {
        AppHost.start();
        LoggedIn.as("13800000001", "pass1234");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        main.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED));
        // The condition never holds, so this just runs the loopers for 300 ms to let the receiver
        // act.
        AppHost.idleUntil(() -> false, 300);

        // Over the main screen, the receiver starts MainActivity again rather than the splash
        // screen, and the open main screen is not finished.
        assertFalse(main.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
