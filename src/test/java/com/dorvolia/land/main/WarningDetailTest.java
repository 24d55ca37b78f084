/*
 * Robolectric tests for a warning's detail screen reached from the warning list. openFirst logs
 * in, opens the list, picks a tab, taps its first warning and waits until the detail and its
 * handling records have both loaded. It also stores the list in the static list field, which later
 * steps read. The tests check the shown fields and attachments, the floating live player, which
 * buttons show for a status and for the user's rights, how confirming moves the warning to another
 * tab, and the video download. scrollTo brings a view into sight before it is tapped.
 */
package com.dorvolia.land.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dorvolia.land.Finger;
import com.dorvolia.land.R;
import com.dorvolia.land.login.LoginActivity;
import com.dorvolia.land.main.fragment.WarningFragment;
import com.dorvolia.land.main.fragment.WarningItemFragment;
import com.dorvolia.land.ui.SettingActivity;
import com.dorvolia.land.warn.ui.WarnDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.AppHost;
import unnamed.WarnPermissionManager;

/** A list item opens the warning's detail; its buttons change the warning's status. */
@RunWith(RobolectricTestRunner.class)
public class WarningDetailTest {
    @Before
    public void setUp() throws Exception {
        AppHost.start();
        LostRoutes.watch();
        WarnPermissionManager.getInstance().setPermissions(null); // a new run of the app starts without rights
    }

    /** Opens the list as that user and taps the first warning of the tab. */
    static WarningFragment list;

    /**
     * Does not switch the page with the adapter alone: tapTab also touches the tab layout, as a
     * user would. Every tab has its own WarningItemFragment.
     */
    static WarnDetailActivity openFirst(String phone, String password, int tab) throws Exception {
        list = WarningListTest.openList(phone, password);
        WarningItemFragment page = WarningListTest.page(list, tab);
        Finger.tapTab(list.binding.tabLayout, list.binding.viewPager, tab);
        // Waits for the page's adapter to exist and hold a row. The result is not asserted, so an
        // empty tab fails at the click below.
        AppHost.idleUntil(() -> page.adapter != null && page.adapter.getItemCount() > 0, 5000);
        WorkTabTest.click(page.binding.recyclerView, 0);
        Activity detail = AppHost.follow(list.getActivity(), 300);
        assertTrue(detail instanceof WarnDetailActivity);
        WarnDetailActivity warn = (WarnDetailActivity) detail;
        // Both LiveData values must be set before returning. Tests read fields filled from the
        // detail and from the records, and these can arrive separately.
        AppHost.idleUntil(() -> warn.viewModel.warnDetail.getValue() != null && warn.viewModel.warnRecords.getValue() != null, 5000);
        return warn;
    }

    /** Scrolls the detail until the view shows, as a user's swipe does. */
    static void scrollTo(View view) {
        // The rectangle is in the view's own coordinates, and true asks for an immediate scroll,
        // so the view is on screen when the next line taps it without waiting for an animation.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
    }

    @Test
    public void showsTheWarningWithItsAttachmentsRecordsAndLiveStream() throws Exception {
        WarnDetailActivity detail = openFirst("13800000001", "pass1234", 0);
        // The floating live button shows only after loading, so the test waits for it before
        // reading the rows.
        AppHost.idleUntil(() -> detail.binding.floatingView.getVisibility() == View.VISIBLE, 5000);
        assertEquals("Fire", detail.binding.reasonRow.valueText.getText().toString());
        assertEquals(detail.getString(R.string.warn_level_high), detail.binding.levelRow.valueText.getText().toString());
        assertEquals("Dorvolia Star", detail.binding.positionRow.valueText.getText().toString());
        assertEquals("Bridge", detail.binding.vehicleRow.valueText.getText().toString());
        assertEquals("Dorvolia Shipping", detail.binding.companyRow.valueText.getText().toString());
        assertEquals(detail.getString(R.string.warn_status_confirm), detail.binding.statusText.getText().toString());
        assertEquals(1, detail.binding.attachmentLayout.getChildCount());
        // The secret marker is shown for this warning.
        assertEquals(View.VISIBLE, detail.binding.secretText.getVisibility());
        assertEquals(View.VISIBLE, detail.binding.emptyView.getVisibility()); // no handling records yet

        // the live stream: the floating button plays it (its link: WarningHandleTest)
        Finger.tap(detail.binding.floatingView);
        assertEquals(View.VISIBLE, detail.binding.floatVideoView.getVisibility());
        assertEquals("rtsp://127.0.0.1:8554/s1/1", detail.binding.floatVideoView.getUrl());
    }

    @Test
    public void buttonsFollowStatusAndRightsAndConfirmMovesTheWarningOn() throws Exception {
        WarnDetailActivity detail = openFirst("13800000001", "pass1234", 0);
        // For this user at status "confirm", the confirm and sure buttons show and handle stays
        // hidden.
        assertEquals(View.VISIBLE, detail.binding.sureButton.getVisibility());
        assertEquals(View.VISIBLE, detail.binding.confirmButton.getVisibility());
        assertEquals(View.GONE, detail.binding.handleButton.getVisibility());

        Finger.tap(detail.binding.sureButton);
        // The sure tap must both reveal the handle button and add the first handling record.
        // Waiting for only one of them could read the status too early.
        AppHost.idleUntil(() -> detail.binding.handleButton.getVisibility() == View.VISIBLE && detail.warnRecordAdapter.getItemCount() == 1, 5000);
        assertEquals(detail.getString(R.string.warn_status_handle), detail.binding.statusText.getText().toString());
        assertEquals(View.GONE, detail.binding.sureButton.getVisibility());
        // The new record carries status 1.
        assertEquals(detail.getString(R.string.warn_record_status_1), detail.binding.recordStatusText.getText().toString());

        // the list shows it under "to handle" after a pull
        WarningItemFragment toHandle = WarningListTest.page(list, 1);
        toHandle.binding.refreshLayout.autoRefresh();
        AppHost.idleUntil(() -> toHandle.adapter.getItemCount() == 2, 5000);
        // After the pull the "to handle" tab holds 2 warnings, with w1 first.
        assertEquals("w1", toHandle.adapter.data.get(0).getId());
    }

    @Test
    public void theWarningsVideoIsDownloadedAndPlayed() throws Exception {
        // Tab 1's first warning has a video section.
        WarnDetailActivity detail = openFirst("13800000001", "pass1234", 1);
        assertEquals(View.VISIBLE, detail.binding.videoLayout.getVisibility());
        scrollTo(detail.binding.downloadButton);
        Finger.tap(detail.binding.downloadButton);
        // The player's data source is set only once the download finishes, and the download button
        // hides at the same time.
        AppHost.idleUntil(() -> detail.binding.videoPlayer.jzDataSource != null, 5000);
        assertEquals(View.GONE, detail.binding.downloadButton.getVisibility());
        assertTrue(detail.binding.videoPlayer.jzDataSource.getCurrentUrl().toString().endsWith("video/w3.mp4"));
    }

    @Test
    public void theRightsGoWithTheLogin() throws Exception {
        WarnDetailActivity withRights = openFirst("13800000001", "pass1234", 0);
        assertEquals(View.VISIBLE, withRights.binding.sureButton.getVisibility());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Finger.tap(settings.binding.btnLogout);
        // The logout asks for confirmation in an AlertDialog, and its positive button logs out and
        // leads to the login screen.
        Finger.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(AppHost.follow(settings, 300) instanceof LoginActivity);

        // The second user's login leaves the warning's confirm and sure buttons hidden, so the
        // earlier user's rights must not carry over.
        WarnDetailActivity without = openFirst("13800000002", "pass5678", 0);
        assertEquals(View.GONE, without.binding.sureButton.getVisibility());
        assertEquals(View.GONE, without.binding.confirmButton.getVisibility());
    }
}
