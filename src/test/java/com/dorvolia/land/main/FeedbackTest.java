/*
 * Opens the main screen as a logged-in user and goes from the "my_id" tab to the feedback category
 * list, then to the submenu and the upload form. The stub server's person area records each
 * submitted question in the questions list. The tests fill the form, pick gallery images and
 * submit. They then check the stored fields, the validation toasts, the five-image limit, and
 * saving the feedback screen's image on a long press.
 */
package com.dorvolia.land.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.dorvolia.land.Finger;
import com.dorvolia.land.main.fragment.PersonFragment;
import com.dorvolia.land.person.ui.FeedBackActivity;
import com.dorvolia.land.person.ui.FeedBackMenuActivity;
import com.dorvolia.land.person.ui.UploadFeedbackActivity;
import com.dorvolia.land.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import stubserver.AppHost;
import stubserver.Gallery;
import stubserver.PersonArea;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    MainActivity main;
    FeedBackActivity feedback;
    FeedBackMenuActivity menu;
    List<JsonObject> questions;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        LoggedIn.as("13800000001", "pass1234");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main looper is idled after switching tabs, so the tab's fragment is attached before
        // openForm looks it up.
        main.binding.tabHost.setCurrentTabByTag("my_id");
        shadowOf(Looper.getMainLooper()).idle();
        // Holds the same list the stub server adds submissions to, so it fills as questions
        // arrive.
        questions = AppHost.server.area(PersonArea.class).questions;
    }

    /** My tab → feedback → "App problem" → "Wrong data": the form. */
    UploadFeedbackActivity openForm() throws Exception {
        Finger.tap(((PersonFragment) main.getSupportFragmentManager().findFragmentByTag("my_id")).binding.feedbackLayout);
        feedback = (FeedBackActivity) AppHost.follow(main, 300);
        // The category list loads from the server, so the test waits for its two entries before
        // clicking.
        assertTrue(AppHost.idleUntil(() -> feedback.binding.recyclerList.getAdapter().getItemCount() == 2, 5000));
        WorkTabTest.click(feedback.binding.recyclerList, 0);
        menu = (FeedBackMenuActivity) AppHost.follow(feedback, 300);
        assertEquals(2, menu.binding.recyclerList.getAdapter().getItemCount());
        // Row 0 on the feedback list and row 1 on the submenu are what the test expects to be "App
        // problem" and "Wrong data".
        WorkTabTest.click(menu.binding.recyclerList, 1);
        return (UploadFeedbackActivity) AppHost.follow(menu, 300);
    }

    @Test
    public void aQuestionWithScreenshotsIsStoredAndTheFeedbackScreensClose() throws Exception {
        List<String> paths = Gallery.put(3, 30, 20);
        UploadFeedbackActivity form = openForm();
        form.binding.inputFirst.setText("The warning list is empty");
        form.binding.inputSecond.setText("13912345678");
        // The first image cell opens the picker that Gallery.pick answers.
        WorkTabTest.click(form.binding.recyclerList, 0);
        Gallery.pick(form, 0, 2);
        assertTrue(AppHost.idleUntil(() -> form.adapter.getImages().size() == 2, 5000));
        // The emptyText view works as the submit button.
        Finger.tap(form.binding.emptyText);

        assertTrue(AppHost.idleUntil(() -> questions.size() == 1, 5000));
        JsonObject question = questions.get(0);
        assertEquals("The warning list is empty", question.get("complaintDesc").getAsString());
        assertEquals("13912345678", question.get("customerTel").getAsString());
        assertEquals("Wrong data", question.get("problemType").getAsString());
        assertEquals("App problem", question.get("complaintType").getAsString());
        assertEquals("1", question.get("userId").getAsString());
        // Screenshots are sent as one comma-joined string, and they are compared as sets so their
        // order does not matter.
        assertEquals(new HashSet<>(form.adapter.getImages()), new HashSet<>(Arrays.asList(question.get("problemScreenshot").getAsString().split(","))));
        // A successful submit closes the form, the submenu and the feedback list together.
        assertTrue(AppHost.idleUntil(() -> form.isFinishing() && menu.isFinishing() && feedback.isFinishing(), 5000));
    }

    @Test
    public void theFormAsksForTextAValidPhoneAndAtMostFiveScreenshots() throws Exception {
        Gallery.put(7, 30, 20);
        UploadFeedbackActivity form = openForm();
        Finger.tap(form.binding.emptyText);
        assertEquals("Please describe the problem", ProfileTest.toast());
        form.binding.inputFirst.setText("Crash");
        // "12345" fails the phone check, so submission stops with a toast.
        form.binding.inputSecond.setText("12345");
        Finger.tap(form.binding.emptyText);
        assertEquals("Please enter a valid phone number", ProfileTest.toast());

        WorkTabTest.click(form.binding.recyclerList, 0);
        // Six images are picked, so a toast shows and only five are kept.
        Gallery.pick(form, 0, 1, 2, 3, 4, 5);
        assertEquals("You can pick at most 5 images", ProfileTest.toast());
        assertTrue(AppHost.idleUntil(() -> form.adapter.getImages().size() == 5, 5000));
        assertEquals(5, form.adapter.getItemCount());
        // No attempt in this test passed validation, so the server got no question.
        assertEquals(0, questions.size());
    }

    @Test
    public void aLongPressOnTheFeedbackImageSavesIt() throws Exception {
        // Grants write permission first, so saving the image can go ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openForm();
        // feedback is the category screen opened by openForm, and its image view is long-pressed.
        feedback.binding.imageView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Image saved", ProfileTest.toast());
    }
}
