/*
 * Counts FrontEvent posts on the default EventBus while SplashActivity comes to the foreground,
 * goes to the background and returns. It expects exactly one post per return to the foreground.
 */
package com.dorvolia.land.base;

import static org.junit.Assert.assertEquals;

import com.dorvolia.land.notice.event.FrontEvent;
import com.dorvolia.land.ui.SplashActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.AppHost;

@RunWith(RobolectricTestRunner.class)
public class HkApplicationTest {
    int frontEvents;

    @Subscribe
    public void onFront(FrontEvent event) {
        frontEvents++;
    }

    @Test
    public void comingToTheForegroundIsPostedOncePerReturn() throws Exception {
        AppHost.start();
        EventBus.getDefault().register(this);
        try {
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
            assertEquals(1, frontEvents);

            // Pausing and stopping takes the app to the background; restarting through to resume
            // brings it back and should post the second event.
            splash.pause().stop();
            splash.restart().start().resume();
            assertEquals(2, frontEvents);
        } finally {
            // Unregistering in finally keeps this instance off the shared default bus even when an
            // assertion fails.
            EventBus.getDefault().unregister(this);
        }
    }
}
