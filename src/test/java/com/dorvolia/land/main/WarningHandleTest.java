/*
 * Robolectric tests for acting on a warning: the handling form reached from the detail screen, the
 * snapshot from the warning's live stream, and the preview of an attachment image. openDeal taps
 * the handle button and returns the screen it opens. picked builds the result an image picker
 * would return, with real PNG files. FrameOfTextureView replaces TextureView's frame capture,
 * which needs a GPU, with a drawing of the view, and only the snapshot test enables it. Each test
 * uses WarningDetailTest.openFirst to reach a warning, so the same login, list and detail path
 * runs first.
 */
package com.dorvolia.land.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.view.TextureView;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.dorvolia.image.model.GLImage;
import com.dorvolia.land.Finger;
import com.dorvolia.land.R;
import com.dorvolia.land.ui.MessagePreviewActivity;
import com.dorvolia.land.view.WarningInfoView;
import com.dorvolia.land.warn.dialog.DealPersonDialog;
import com.dorvolia.land.warn.ui.WarnDealActivity;
import com.dorvolia.land.warn.ui.WarnDetailActivity;
import com.dorvolia.land.warn.ui.WarnShotPlayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stubserver.AppHost;
import unnamed.ImagePickerManager;
import unnamed.WarnPermissionManager;

/** Handling a warning, the live snapshot, the attachment's preview. */
@RunWith(RobolectricTestRunner.class)
public class WarningHandleTest {
    @Before
    public void setUp() throws Exception {
        AppHost.start();
        LostRoutes.watch();
        // The warning rights are cleared before each test, as in WarningDetailTest, so rights from
        // an earlier login do not leak in.
        WarnPermissionManager.getInstance().setPermissions(null);
    }

    static WarnDealActivity openDeal(WarnDetailActivity detail) throws Exception {
        Finger.tap(detail.binding.handleButton);
        // The screen started from the detail must be the handling form, otherwise the assertion
        // fails before the cast.
        Activity deal = AppHost.follow(detail, 300);
        assertTrue(deal instanceof WarnDealActivity);
        return (WarnDealActivity) deal;
    }

    /** What the image picker hands back: a photo file of the device. */
    static Intent picked(int count) throws Exception {
        // Each image is a new 40 by 30 PNG in the temp directory. For example, picked(2) writes
        // two files and returns both under one extra.
        ArrayList<GLImage> images = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("photo", ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            images.add(new GLImage(file.getAbsolutePath(), 40, 30));
        }
        // The picker's result carries the list under the extra name extra_result_items.
        return new Intent().putExtra("extra_result_items", images);
    }

    @Test
    public void handlingWithPeoplePhotosAndRemarksIsRecordedOnTheWarning() throws Exception {
        WarnDetailActivity detail = WarningDetailTest.openFirst("13800000001", "pass1234", 1);
        // Tab 1's first warning is w3, the one whose record this test adds.
        assertEquals("w3", detail.warnDetail.getId());
        WarnDealActivity deal = openDeal(detail);
        // The form has loaded the warning ship's 2 crew members before anything is tapped.
        AppHost.idleUntil(() -> deal.getDealPersons().size() == 2, 5000);

        // no remarks: the form says so
        Finger.tap(deal.getBinding().submitButton);
        AppHost.idleUntil(() -> !WarningListTest.toast().isEmpty(), 2000);
        // With the remarks empty, the form shows its own hint as a toast.
        assertEquals(deal.getString(R.string.warn_deal_input_hint), WarningListTest.toast());

        // no one to handle it: the server's message
        deal.getBinding().contentInput.setText("Crew put the fire out");
        Finger.tap(deal.getBinding().submitButton);
        AppHost.idleUntil(() -> WarningListTest.toast().equals("no crew chosen"), 5000);
        assertEquals("no crew chosen", WarningListTest.toast());
        // With remarks but no person chosen, the server's refusal is shown as a toast and the form
        // stays open.
        assertTrue(!deal.isFinishing());

        // people: the crew of the warning's ship, pick the first
        WorkTabTest.click(deal.getBinding().personList, 0);
        // Tapping the person row opens this dialog. A row is chosen in it, and confirm hands the
        // choice back to the form.
        DealPersonDialog people = (DealPersonDialog) deal.getSupportFragmentManager().findFragmentByTag("DealPersonDialog");
        WorkTabTest.click(people.binding.recyclerView, 0);
        Finger.tap(people.binding.confirmButton);
        AppHost.idleUntil(() -> deal.getPersonAdapter().getData().size() == 1, 2000);
        assertEquals("Zhang Wei", deal.getPersonAdapter().getData().get(0).getName());

        // photos: at most 3; the picker is asked for what is left, the add cell goes at 3
        while (shadowOf(deal).getNextStartedActivityForResult() != null) {
            // screens started before this one
        }
        // With no photos yet, cell 0 is the add cell, and tapping it starts the picker for a
        // result.
        WorkTabTest.click(deal.getBinding().imageList, 0);
        Intent pick = shadowOf(deal).getNextStartedActivityForResult().intent;
        assertTrue(pick.getComponent().getClassName().endsWith("ImagePickerActivity"));
        shadowOf(deal).receiveResult(pick, Activity.RESULT_OK, picked(2));
        AppHost.idleUntil(() -> deal.getImageAdapter().getData().size() == 2, 5000);
        // 2 photos plus the add cell make 3 items.
        assertEquals(3, deal.getImageAdapter().getItemCount());
        WorkTabTest.click(deal.getBinding().imageList, 2);
        // With 2 of 3 photos taken, the picker is asked for at most 3 - 2 = 1 more.
        assertEquals(1, ImagePickerManager.getInstance().option.maxCount);
        shadowOf(deal).receiveResult(pick, Activity.RESULT_OK, picked(1));
        AppHost.idleUntil(() -> deal.getImageAdapter().getData().size() == 3, 5000);
        // With 3 photos the add cell is gone, so the count stays 3.
        assertEquals(3, deal.getImageAdapter().getItemCount());
        // The stored path lies under a /files/ directory, not at the picked temp file's own path.
        assertTrue(deal.getImageAdapter().getData().get(0).contains("/files/"));

        Finger.tap(deal.getBinding().submitButton);
        // The form closes after the submit, and the detail behind it shows the new record without
        // being reopened.
        AppHost.idleUntil(() -> deal.isFinishing() && detail.getWarnRecordAdapter().getItemCount() == 1, 5000);
        assertEquals(detail.getString(R.string.warn_status_handled), detail.binding.statusText.getText().toString());
        assertEquals("Zhang Wei", detail.getWarnRecordAdapter().records.get(0).getCrewNames());
        assertEquals("Crew put the fire out", detail.getWarnRecordAdapter().records.get(0).getRemarks());
    }

    /** The host's video layer: a frame of a TextureView is what the view draws (no GPU here). */
    @Implements(TextureView.class)
    public static class FrameOfTextureView extends ShadowView {
        /**
         * The real TextureView behind this shadow, whose size and drawing the frame uses.
         */
        @RealObject
        TextureView view;

        /**
         * Robolectric calls this in place of TextureView.getBitmap() for every TextureView while
         * the shadow is active.
         */
        @Implementation
        protected Bitmap getBitmap() {
            // Bitmap.createBitmap rejects a zero width or height, so a view not yet laid out still
            // gives a 1 by 1 frame rather than an exception.
            Bitmap frame = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(frame));
            return frame;
        }
    }

    /**
     * The frame shadow applies to this test only, so the other tests keep Robolectric's usual
     * TextureView.
     */
    @Test
    @Config(shadows = FrameOfTextureView.class)
    public void snapshotOfTheLiveStreamIsSavedOrHandedToTheHandling() throws Exception {
        // a warning to handle: its play screen offers the snapshot (key_deal_warn)
        WarnDetailActivity detail = WarningDetailTest.openFirst("13800000001", "pass1234", 1);
        AppHost.idleUntil(() -> detail.binding.floatingView.getVisibility() == View.VISIBLE, 5000);
        Finger.tap(detail.binding.floatingView);
        // The floating player's open button leads to the full play screen, with the snapshot
        // tools.
        Finger.tap(detail.binding.floatVideoView.getBinding().openButton);
        Activity next = AppHost.follow(detail, 300);
        assertTrue(next instanceof WarnShotPlayActivity);
        WarnShotPlayActivity play = (WarnShotPlayActivity) next;
        // The wait's result is not asserted. A player that never starts shows up later, at the
        // snapshot.
        AppHost.idleUntil(() -> play.isPlayerPlaying(), 3000);

        Finger.tap(play.binding.shotButton);
        assertEquals(View.VISIBLE, play.binding.portraitShot.getRoot().getVisibility());
        // Because the shadow sizes the frame by the view, the snapshot is as wide as the video
        // view.
        assertEquals(play.binding.videoView.getWidth(), play.snapshot.getWidth());
        Finger.tap(play.binding.portraitShot.saveButton);
        AppHost.idleUntil(() -> !WarningListTest.toast().isEmpty(), 2000);
        assertEquals(play.getString(R.string.image_saved), WarningListTest.toast());

        // The deal button opens the handling form with the snapshot as its one photo.
        Finger.tap(play.binding.portraitShot.dealButton);
        Activity deal = AppHost.follow(play, 300);
        assertTrue(deal instanceof WarnDealActivity);
        AppHost.idleUntil(() -> ((WarnDealActivity) deal).getImageAdapter().getData().size() == 1, 5000);
        assertEquals(1, ((WarnDealActivity) deal).getImageAdapter().getData().size());
    }

    @Test
    public void anAttachmentImageOpensThePreview() throws Exception {
        WarnDetailActivity detail = WarningDetailTest.openFirst("13800000001", "pass1234", 0);
        // The first attachment is a WarningInfoView, and it is scrolled into sight before being
        // tapped.
        View image = ((WarningInfoView) detail.binding.attachmentLayout.getChildAt(0)).binding.imageView;
        WarningDetailTest.scrollTo(image);
        Finger.tap(image);
        Activity next = AppHost.follow(detail, 300);
        assertTrue(next instanceof MessagePreviewActivity);
        MessagePreviewActivity preview = (MessagePreviewActivity) next;
        // One attachment, so the indicator reads 1/1.
        assertEquals("1/1", preview.binding.tvIndicator.getText().toString());
        // Waits for the image itself to load, since saving needs a decoded bitmap.
        AppHost.idleUntil(() -> ((ImageView) preview.binding.viewPager.getChildAt(0)).getDrawable() instanceof BitmapDrawable, 5000);
        Finger.tap(preview.binding.btnSave);
        AppHost.idleUntil(() -> !WarningListTest.toast().isEmpty(), 2000);
        assertEquals(preview.getString(R.string.image_saved), WarningListTest.toast());
    }
}
