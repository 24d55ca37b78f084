/*
 * Robolectric tests of the image picker, launched from a bare host activity with
 * ImagePickerLauncher and a builder. open checks that the last activity started for a result is
 * the expected screen, then builds that screen from the same intent. result reads the picked
 * GLImage list stored under extra_result_items in a RESULT_OK intent. Images come from
 * Gallery.put, and taps go through Finger, so each tapped control must be visible inside its
 * window.
 */
package com.dorvolia.image.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorvolia.image.model.GLImage;
import com.dorvolia.land.Finger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.Gallery;
import unnamed.ImageListViewHolder;
import unnamed.ImagePickerBuilder;
import unnamed.ImagePickerLauncher;

@RunWith(RobolectricTestRunner.class)
public class ImagePickerActivityTest {
    static <T extends Activity> T open(Activity from, Class<T> type) {
        // The next-started-for-result call takes the intent off the shadow's queue, so each open
        // consumes one start.
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), next.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, next.intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    static ArrayList<GLImage> result(Activity screen) {
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return (ArrayList<GLImage>) shadowOf(screen).getResultIntent().getSerializableExtra("extra_result_items");
    }

    @Test
    public void picksUpToTheLimitInTheOrderOfTheTaps() throws Exception {
        // In this test grid row i shows paths.get(i), as the result checks below confirm for rows
        // 2 and 0.
        List<String> paths = Gallery.put(3, 40, 20);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ImagePickerLauncher.launch(host, 4098, ImagePickerBuilder.create().setMultiSelect(true).setMaxCount(2), -1);
        ImagePickerActivity picker = open(host, ImagePickerActivity.class);

        // Picks row 2 by its checkbox, then row 0 by its thumbnail, then tries row 1 with a limit
        // of 2. The third pick is refused with a toast, and row 0's checkbox reads 2 because it
        // was picked second.
        Finger.tap(Finger.row(picker.grid, 2).findViewById(com.dorvolia.image.R.id.cb_check));
        Finger.tap(Finger.row(picker.grid, 0).findViewById(com.dorvolia.image.R.id.iv_thumb));
        Finger.tap(Finger.row(picker.grid, 1).findViewById(com.dorvolia.image.R.id.cb_check));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("You can pick at most 2 images", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertEquals("2", ((ImageListViewHolder) picker.grid.findViewHolderForAdapterPosition(0)).checkBox.getText().toString());
        Finger.tap(picker.doneView);

        // The result keeps tap order: row 2's image comes first and row 0's second, with its width
        // of 40 carried through.
        ArrayList<GLImage> images = result(picker);
        assertEquals(2, images.size());
        assertEquals(paths.get(2), images.get(0).getPath());
        assertEquals(paths.get(0), images.get(1).getPath());
        assertEquals(40, images.get(1).getWidth());
    }

    @Test
    public void theCameraTileTakesAPhotoCroppedToASquare() throws Exception {
        Gallery.put(1, 40, 20);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ImagePickerLauncher.launch(host, 1001, ImagePickerBuilder.create().setShowCamera(true).setCrop(true).setMaxCount(1), -1);
        ImagePickerActivity picker = open(host, ImagePickerActivity.class);

        Finger.tap(Finger.row(picker.grid, 0));
        // With showCamera set, the camera tile comes first, so tapping row 0 opens the capture
        // screen.
        NewCaptureActivity capture = open(picker, NewCaptureActivity.class);
        Gallery.shoot(capture, 60, 30);
        shadowOf(Looper.getMainLooper()).idle();
        // The capture screen's result is delivered to the picker by hand, taken from the capture
        // shadow's result code and intent.
        shadowOf(picker).receiveResult(new Intent(picker, NewCaptureActivity.class), shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());

        GLImage photo = result(picker).get(0);
        // A 60 by 30 shot cropped to a square gives 30 by 30, the shorter side. With a maximum of
        // 1, the picker returns it at once and finishes.
        assertEquals(30, photo.getWidth());
        assertEquals(30, photo.getHeight());
        assertTrue(picker.isFinishing());
    }
}
