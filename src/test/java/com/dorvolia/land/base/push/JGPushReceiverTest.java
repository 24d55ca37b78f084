package com.dorvolia.land.base.push;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dorvolia.land.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.android.service.JPushMessageReceiver;
import stubserver.AppHost;
import unnamed.PreferenceUtils;

@RunWith(RobolectricTestRunner.class)
public class JGPushReceiverTest {

    @Test
    public void tappingANotificationOutsideTheMainScreenClosesTheApp() throws Exception {
        AppHost.start();
        PreferenceUtils.getInstance().putString("KEY_PRIVACY", "1");
        Activity login = AppHost.follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), 1000);

        login.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED));
        AppHost.idleUntil(login::isFinishing, 1000);

        assertTrue(login.isFinishing());
    }
}
