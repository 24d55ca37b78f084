/*
 * Checks the profile parts of the My tab: an avatar picked from the gallery is cropped square,
 * uploaded and shown; the default-avatar choice takes the server's default image; and the card
 * route shows another user's details. setUp logs in, builds MainActivity, switches to the My tab
 * and keeps its PersonFragment for the tests. chooseAvatar goes from that tab to the profile
 * screen, waits for it to load, and picks an item from the avatar dialog by its index.
 * myAvatarOnReturn pauses and resumes the main activity so the tab reloads, then returns the
 * avatar URL that LoginManager holds. texts gathers the visible text of a screen in layout order,
 * so a whole card can be compared in one assertion.
 */
package com.dorvolia.land.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvolia.land.Finger;
import com.dorvolia.land.main.fragment.PersonFragment;
import com.dorvolia.land.person.ui.PersonCardActivity;
import com.dorvolia.land.person.ui.PersonInfoActivity;
import com.dorvolia.land.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.AppHost;
import stubserver.Gallery;
import stubserver.PersonArea;
import unnamed.LoginManager;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * The controller is kept rather than just the activity, so that myAvatarOnReturn can drive
     * pause and resume.
     */
    ActivityController<MainActivity> main;
    PersonFragment my;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        LoggedIn.as("13800000001", "pass1234");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().binding.tabHost.setCurrentTabByTag("my_id");
        // Running the main looper lets the tab switch add its fragment before the fragment is
        // looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        my = (PersonFragment) main.get().getSupportFragmentManager().findFragmentByTag("my_id");
    }

    static String toast() {
        // Reads the message view of the latest toast; with no toast yet, getLatestToast returns
        // null and this line throws.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** My tab → profile row → the profile screen, loaded; then the avatar row's choice. */
    PersonInfoActivity chooseAvatar(int choice) throws Exception {
        Finger.tap(my.binding.persionEditLayout);
        PersonInfoActivity info = (PersonInfoActivity) AppHost.follow(main.get(), 300);
        // Waits for the name to load, so the later checks do not read an empty profile.
        assertTrue(AppHost.idleUntil(() -> "Li Ming".equals(info.binding.infoInclude.valueText.getText().toString()), 5000));
        assertEquals("Dorvolia Shipping", info.binding.headerInclude.valueText.getText().toString());
        // Tapping the avatar row opens a dialog of choices, and clickOnItem selects one by its
        // index.
        Finger.tap(info.binding.rootLayout);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
        return info;
    }

    /** Back on the My tab, which reloads the profile: its avatar. */
    String myAvatarOnReturn() throws Exception {
        main.pause().resume();
        // Waits until the stored head image points at AppHost's server and the tab's avatar view
        // has a drawable, which both come from the reload.
        AppHost.idleUntil(() -> LoginManager.getInstance().getHeadImage().startsWith(AppHost.server.baseUrl())
                && my.binding.personInfo.avatarView.getDrawable() != null, 5000);
        assertTrue(my.binding.personInfo.avatarView.getDrawable() != null);
        return LoginManager.getInstance().getHeadImage();
    }

    @Test
    public void aPickedImageIsCroppedUploadedAndBecomesTheAvatar() throws Exception {
        Gallery.put(2, 80, 40);
        PersonInfoActivity info = chooseAvatar(1);
        // Picks the gallery's image at index 1 on the profile screen; a crop and an upload follow.
        Gallery.pick(info, 1);
        assertTrue(AppHost.idleUntil(() -> ShadowToast.getLatestToast() != null, 5000));
        assertEquals("Avatar updated", toast());
        assertTrue(AppHost.idleUntil(() -> info.binding.avatarView.getDrawable() != null, 5000));

        String url = myAvatarOnReturn();
        // The uploaded file's name starts with "1-crop_" under the server's files path.
        assertTrue(url, url.startsWith(AppHost.server.baseUrl() + "files/1-crop_"));
        // The base URL ends with a slash, so cutting it off at one character short leaves the path
        // with its leading "/". The path is then looked up in the server's PersonArea to get the
        // uploaded bytes.
        byte[] uploaded = AppHost.server.area(PersonArea.class).file(url.substring(AppHost.server.baseUrl().length() - 1));
        Bitmap square = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        // The uploaded image is square, 40 pixels on each side.
        assertEquals(40, square.getWidth());
        assertEquals(40, square.getHeight());
    }

    @Test
    public void theDefaultAvatarChoiceTakesTheServersDefaultImage() throws Exception {
        chooseAvatar(2);
        assertTrue(AppHost.idleUntil(() -> ShadowToast.getLatestToast() != null, 5000));
        assertEquals("Avatar updated", toast());
        // The default choice makes the avatar the server's own head/default.png, and no upload
        // takes place.
        String url = AppHost.server.baseUrl() + "head/default.png";
        assertEquals(url, myAvatarOnReturn());
    }

    @Test
    public void theCardRouteShowsAnotherPersonsCard() throws Exception {
        // Opens the card screen through its ARouter path for user id "2", the same way the app
        // navigates there.
        ARouter.getInstance().build("/hknative/person/card").withString("uid", "2").navigation();
        PersonCardActivity card = (PersonCardActivity) AppHost.follow(main.get(), 300);
        // Waits for the person's name, the sign that the card has loaded.
        assertTrue(AppHost.idleUntil(() -> "Wang Fang".equals(card.binding.subtitle.getText().toString()), 5000));
        assertEquals("Dorvolia Shipping", card.binding.action.getText().toString());
        assertEquals("13800000002", card.binding.hint.getText().toString());
        assertEquals("Female", card.binding.value.getText().toString());
        // each value shows under its label
        assertEquals(Arrays.asList("Business card", "Wang Fang", "Company", "Dorvolia Shipping", "Phone number", "13800000002",
                "Port", "Ningbo", "Sex", "Female"), texts(card.getWindow().getDecorView(), new ArrayList<>()));
    }

    static List<String> texts(View view, List<String> found) {
        // Only text that is shown, laid out with a height and not empty is collected, so hidden or
        // blank views do not shift the expected order.
        if (view instanceof TextView && view.isShown() && view.getHeight() > 0 && ((TextView) view).length() > 0) {
            found.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
