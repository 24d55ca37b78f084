/*
 * Tests the My tab (PersonFragment) inside MainActivity: the profile header filled from login
 * data, the reload of the person on resume, and the rows that start other screens or dial. setUp
 * starts the stub server and registers LostRoutes, so navigations to routes absent from the build
 * are kept. It then logs in, builds MainActivity and switches to the 'my_id' tab, idling the
 * looper so the fragment exists before it is looked up.
 */
package com.dorvolia.land.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dorvolia.land.Finger;
import com.dorvolia.land.main.fragment.PersonFragment;
import com.dorvolia.land.person.controller.UpdateImageController;
import com.dorvolia.land.person.ui.FeedBackActivity;
import com.dorvolia.land.person.ui.PersonInfoActivity;
import com.dorvolia.land.person.request.UpdateUserRequest;
import com.dorvolia.land.ui.MainActivity;
import com.dorvolia.land.ui.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Date;

import stubserver.AppHost;
import unnamed.DensityHelper;
import unnamed.LoginManager;
import unnamed.PreferenceUtils;

@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    ActivityController<MainActivity> controller;
    PersonFragment my;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        LostRoutes.watch();
        LoggedIn.as("13800000001", "pass1234");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().binding.tabHost.setCurrentTabByTag("my_id");
        // The 'my_id' fragment is only added once the tab switch is processed, so the lookup must
        // follow the idle.
        shadowOf(Looper.getMainLooper()).idle();
        my = (PersonFragment) controller.get().getSupportFragmentManager().findFragmentByTag("my_id");
    }

    @Test
    public void showsTheLoginDataAndReloadsThePersonOnResume() throws Exception {
        assertEquals("Li Ming", my.binding.personInfo.nameLabel.getText().toString());
        assertEquals("Dorvolia Shipping", my.binding.personInfo.companionLabel.getText().toString());
        assertEquals("Shanghai", my.binding.personInfo.addressLabel.getText().toString());
        // The date label must show today's date formatted with DensityHelper.formatDate.
        assertEquals(DensityHelper.formatDate(new Date()), my.binding.dateLabel.getText().toString());

        // The avatar is changed from elsewhere (the profile screen's call).
        boolean[] done = new boolean[1];
        // Changes user 1's head image on the server through UpdateImageController, outside this
        // screen, so the resume below has something new to load.
        UpdateUserRequest request = new UpdateUserRequest();
        request.setId("1");
        request.setHeadImage("head/1.png");
        new UpdateImageController(RuntimeEnvironment.getApplication(), new UpdateImageController.UpdateImageListener() {
            @Override
            public void onStart() {
                // The flag is set in onStart, not onSuccess, so the wait only ensures the call has
                // been issued.
                done[0] = true;
            }

            @Override
            public void onSuccess(com.dorvolia.land.network.model.BaseResponse<Object> response) {
            }

            @Override
            public void onError(Throwable e) {
            }
        }).updateImage(request);
        AppHost.idleUntil(() -> done[0], 5000);
        // Pausing and resuming triggers the reload of the person; the new head image must then
        // reach LoginManager and the JSON stored under LOGIN_INFO_KEY.
        controller.pause().resume();

        assertTrue(AppHost.idleUntil(() -> "head/1.png".equals(LoginManager.getInstance().getHeadImage()), 5000));
        assertTrue(PreferenceUtils.getInstance().getString("LOGIN_INFO_KEY", "").contains("head/1.png"));
    }

    @Test
    public void theRowsOpenTheProfileFeedbackAndSettings() {
        Finger.tap(my.binding.persionEditLayout);
        // The profile intent is read from the application shadow and carries the user id '1' as
        // the extra 'uid'.
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("1", profile.getStringExtra("uid"));

        Finger.tap(my.binding.feedbackLayout);
        assertEquals(FeedBackActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        Finger.tap(my.binding.settingLayout);
        // Settings, unlike the other rows, is found on the activity's own shadow, so it is started
        // from the activity.
        assertEquals(SettingActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCallRowDialsTheNumber() throws Exception {
        Finger.tap(my.binding.callPhoneLayout);
        // The dial intent is not queued at once, so the test waits until one is there before
        // taking it.
        assertTrue(AppHost.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());
    }
}
