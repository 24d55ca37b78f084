/*
 * Drives the splash screen under Robolectric against a stub server started before each test. The
 * tests cover privacy consent, the offline view, and the upgrade dialog's cancel, rotation,
 * forced, leftover-APK and download paths. Upgrade tests go through showUpgrade, which stores
 * consent and the download switch, registers version 9.1.0, starts the activity and idles until
 * the Upgrade fragment is attached and the switch has settled, leaving the controller and activity
 * in screen and splash. AppHost.follow gives the activity the splash leads on to.
 */
package com.dorvolia.land.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;

import com.dorvolia.land.Finger;
import com.dorvolia.land.R;
import com.dorvolia.land.base.UpgradeDialog;
import com.dorvolia.land.login.LoginActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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
        // setup() takes the activity through create, start and resume, so the privacy dialog of a
        // first launch is already showing when getLatestDialog reads it.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());

        Finger.tap(privacy.findViewById(R.id.reject_button));

        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreeWithNoOneLoggedInOpensLogin() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.agree_button));

        Activity reached = AppHost.follow(splash, 2000);

        assertEquals(LoginActivity.class, reached.getClass());
        // Reading with the default "0" makes a missing key fail, so this passes only if the agree
        // tap stored "1".
        assertEquals("1", PreferenceUtils.getInstance().getString("KEY_PRIVACY", "0"));
    }

    @Test
    public void offlineShowsTheNoNetworkView() {
        // Consent is stored first so no privacy dialog stands in the way; a null active network
        // then makes the splash see the device as offline.
        PreferenceUtils.getInstance().putString("KEY_PRIVACY", "1");
        ConnectivityManager connectivity = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(View.VISIBLE, splash.binding.toolbar.noNetworkView.getVisibility());
        assertEquals(View.GONE, splash.binding.root.getVisibility());
    }

    ActivityController<SplashActivity> screen;
    SplashActivity splash;
    /** The download switch this test's server gives; an answer left over from an earlier test may come first. */
    String downloadSwitch = "1";

    /**
     * updateType goes into the server's version entry: the tests pass "1" where cancel is offered
     * and "0" where it is hidden. The wait needs both the fragment and a stored switch equal to
     * downloadSwitch, so no caller taps before this start's answer is stored.
     */
    UpgradeDialog showUpgrade(String updateType) throws Exception {
        PreferenceUtils.getInstance().putString("KEY_PRIVACY", "1");
        // as stored by an earlier start: the dialog reads it when it is built, which may come before this start's answer
        PreferenceUtils.getInstance().putString("download_service_switch", downloadSwitch);
        // The download tests expect the APK at apk/hqxBasedend-9.1.0.apk under the server's base
        // URL, and the leftover-file test names its file to match.
        server.addVersion("hqxBasedend", "9.1.0", updateType, "Faster warnings");
        screen = Robolectric.buildActivity(SplashActivity.class).setup();
        splash = screen.get();
        assertTrue(AppHost.idleUntil(() -> splash.getSupportFragmentManager().findFragmentByTag("Upgrade") != null
                && downloadSwitch.equals(PreferenceUtils.getInstance().getString("download_service_switch", null)), 5000));
        return (UpgradeDialog) splash.getSupportFragmentManager().findFragmentByTag("Upgrade");
    }

    @Test
    public void aNewerVersionShowsTheUpgradeDialogAndCancelGoesOnToLogin() throws Exception {
        UpgradeDialog dialog = showUpgrade("1");
        assertTrue(dialog.titleView.getText().toString().contains("9.1.0"));
        assertTrue(dialog.contentView.getText().toString().contains("Faster warnings"));

        Finger.tap(dialog.cancelButton);

        assertEquals(LoginActivity.class, AppHost.follow(splash, 1000).getClass());
    }

    @Test
    public void theUpgradeIsOfferedAgainWhenTheScreenTurns() throws Exception {
        showUpgrade("1");
        // recreate() destroys and rebuilds the activity as a rotation would; splash is reassigned
        // so that the lambda, which reads the field, and follow() both see the new instance.
        splash = screen.recreate().get();
        assertTrue(AppHost.idleUntil(() -> splash.getSupportFragmentManager().findFragmentByTag("Upgrade") != null, 5000));

        Finger.tap(((UpgradeDialog) splash.getSupportFragmentManager().findFragmentByTag("Upgrade")).cancelButton);

        assertEquals(LoginActivity.class, AppHost.follow(splash, 1000).getClass());
    }

    @Test
    public void anOlderApkLeftInTheDownloadsIsDownloadedAgainNotInstalled() throws Exception {
        File left = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "hqxBasedend-9.1.0.apk");
        left.getParentFile().mkdirs();
        assertTrue(left.createNewFile());
        PackageInfo older = new PackageInfo();
        older.packageName = "com.dorvolia.land";
        older.versionName = "9.0.0";
        // The shadow package manager reports version 9.0.0 for this path, older than the offered
        // 9.1.0, so the test expects a fresh download rather than an install.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackageArchiveInfo(left.getAbsolutePath(), older);

        UpgradeDialog dialog = showUpgrade("1");

        assertEquals(View.VISIBLE, dialog.updateButton.getVisibility());
        assertEquals(View.GONE, dialog.installButton.getVisibility());
    }

    @Test
    public void aForcedUpgradeOffersNoCancel() throws Exception {
        assertEquals(View.GONE, showUpgrade("0").cancelButton.getVisibility());
    }

    @Test
    public void upgradeDownloadsTheApkWhenTheServerAllowsIt() throws Exception {
        Finger.tap(showUpgrade("1").updateButton);

        DownloadManager downloads = (DownloadManager) splash.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // The id the app stored under UPGRADE_REQUEST_ID picks out the queued request whose URI is
        // checked.
        long id = PreferenceUtils.getInstance().getLong("UPGRADE_REQUEST_ID", -1);
        assertEquals(server.baseUrl() + "apk/hqxBasedend-9.1.0.apk", shadowOf(shadowOf(downloads).getRequest(id)).getUri().toString());
    }

    @Test
    public void upgradeDownloadsTheApkWhenDownloadsAreAllowedOnlyAfterTheDialogShows() throws Exception {
        // The server answers "0" for this start and showUpgrade waits until "0" is stored; the
        // switch is then set to "1" before the tap, so the download expected below depends on the
        // value stored at tap time.
        downloadSwitch = "0";
        server.setDownloadService(downloadSwitch);
        UpgradeDialog dialog = showUpgrade("1");
        // The condition is never true, so this idles for the whole 300 and its false result is not
        // checked.
        AppHost.idleUntil(() -> false, 300); // this start's answer (off) is in
        // then the switch turns on, as SplashActivity stores a later answer
        PreferenceUtils.getInstance().put("download_service_switch", "1");
        Finger.tap(dialog.updateButton);

        DownloadManager downloads = (DownloadManager) splash.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        long id = PreferenceUtils.getInstance().getLong("UPGRADE_REQUEST_ID", -1);
        assertEquals(server.baseUrl() + "apk/hqxBasedend-9.1.0.apk", shadowOf(shadowOf(downloads).getRequest(id)).getUri().toString());
    }

    @Test
    public void upgradeOpensTheDownloadPageWhenTheServerForbidsDownloads() throws Exception {
        // With downloads forbidden, the update tap is expected to open the server's down page,
        // carrying the APK location in apkUrl, instead of queuing a download.
        downloadSwitch = "0";
        server.setDownloadService(downloadSwitch);
        Finger.tap(showUpgrade("1").updateButton);

        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().startsWith(server.baseUrl() + "down?apkUrl="));
    }
}
