/*
 * Shows the splash screen and runs the startup sequence. The privacy consent stored in preferences
 * is checked first. Stored or newly given consent leads to push setup, a network check and an
 * upgrade query. If there is no connection, a retry and exit view is shown instead. The upgrade
 * result either opens an upgrade dialog or sends the user on to the main or login screen, and that
 * screen replaces this activity. A service-switch lookup is sent on every launch, separately from
 * that path, and its result is saved to preferences.
 */
package com.dorvolia.land.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.AppUtils;
import com.dorvolia.land.R;
import com.dorvolia.land.base.UpgradeDialog;
import com.dorvolia.land.login.BaseFullActivity;
import com.dorvolia.land.login.LoginActivity;
import com.dorvolia.land.main.controller.UpgradeController;
import com.dorvolia.land.main.request.UpgradeRequest;
import com.dorvolia.land.main.response.UpgradeResponse;
import com.dorvolia.land.network.controller.DownloadServiceController;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.network.model.ServiceInfo;

import unnamed.AppExitHelper;
import androidx.databinding.DataBindingUtil;
import unnamed.ImageBinding;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.PreferenceUtils;
import unnamed.PrivacyDialog;
import unnamed.ServerUrlProvider;
import unnamed.SplashButtonsBinding;

public class SplashActivity extends BaseFullActivity implements View.OnClickListener {

    public ImageBinding binding;
    /**
     * Held in a field so onDestroy can dismiss the dialog if the activity goes away while it is
     * still visible.
     */
    public PrivacyDialog privacyDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // Both buttons belong to the no-network view and are handled in onClick.
        binding.toolbar.retryButton.setOnClickListener(this);
        binding.toolbar.exitButton.setOnClickListener(this);

        checkPrivacy();

    }

    /**
     * The local flag is passed both to setDebugMode and to JCollectionAuth.setAuth, so this call
     * grants collection auth that checkPrivacy had turned off. Auto wakeup and location reporting
     * are disabled before and after init. This method runs only through checkNetworkAndStart, that
     * is, after stored or newly given consent.
     */
    public final void initJPush() {
        JCollectionAuth.enableAutoWakeup(this, false);
        boolean debug = true;
        JPushInterface.setDebugMode(debug);
        JCollectionAuth.setAuth(this, debug);
        JPushInterface.init(this);
        JPushInterface.setLbsEnable(this, false);
    }

    public final void checkPrivacy() {
        // Collection auth is switched off before anything else, so the push SDK stays restricted
        // until initJPush grants it.
        JCollectionAuth.setAuth(this, false);

        // "0" is the default, so a missing key is treated the same as no recorded consent and
        // leads to the privacy dialog. Any other stored value skips straight to startup.
        String isCheck = PreferenceUtils.getInstance().getString("KEY_PRIVACY", "0");
        // This is sent before the consent branch, so it runs whether or not the dialog is shown.
        requestDownloadService();
        if (TextUtils.equals(isCheck, "0")) {
            showPrivacyDialog();
        } else {
            checkNetworkAndStart();
        }
    }

    public void checkNetworkAndStart() {
        // Push setup repeats on every call, including each tap on the retry button after an
        // offline start.
        initJPush();

        // When offline, the upgrade check is never sent and the activity stays open on the
        // no-network view until the user retries or exits.
        if (!NetworkUtils.isConnected()) {
            Logger.debug("SplashActivity", "app has not connected");
            showNoNetworkView();
            return;
        }

        requestUpgrade();
    }

    public final void requestUpgrade() {
        UpgradeController controller = new UpgradeController(this, new UpgradeController.UpgradeCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponse<UpgradeResponse> response) {
                // A null response, a failed response or a missing result all mean no upgrade, so
                // startup moves on instead of blocking. onError does the same.
                if (response == null || !response.success || response.result == null) {
                    enterMainOrLogin();
                } else {
                    showUpgradeDialog(response.result);
                }
            }

            @Override
            public void onError(Throwable e) {
                enterMainOrLogin();
            }
        });

        UpgradeRequest request = new UpgradeRequest();
        // The app version name gets a "V" prefix, so version name 1.4.2 is sent as V1.4.2.
        request.setVersion("V" + AppUtils.getAppVersionName());
        request.setAppChannel("0");
        request.setAppCode("hqxBasedend");
        controller.checkUpgrade(request);
    }

    public void enterMainOrLogin() {
        // isLoggedIn() picks the target screen. Calling finish() afterwards removes the splash
        // from the back stack, so Back does not return to it.
        Intent intent = new Intent(this, isLoggedIn() ? MainActivity.class : LoginActivity.class);
        startActivity(intent);
        finish();
    }

    public final void requestDownloadService() {
        DownloadServiceController controller = new DownloadServiceController(this, new DownloadServiceController.ServiceListener() {
            @Override
            public void onSuccess(BaseResponse<ServiceInfo> response) {
                Logger.debug("SplashActivity", "requestDownloadService:" + response.success);
                // The switch value is saved only when the call succeeded and carried a result.
                // Otherwise the existing preference is left as it is.
                if (response.success && null != response.result) {
                    PreferenceUtils.getInstance().put("download_service_switch", response.result.getService());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.debug("SplashActivity", "requestDownloadService:" + e.getMessage());
            }

            @Override
            public void onCompleted() {

            }
        });
        controller.requestServiceInfo(AppUtils.getAppVersionName());
    }

    public void showNoNetworkView() {
        // The normal splash content is hidden and the no-network view is shown in its place.
        binding.root.setVisibility(View.GONE);
        binding.toolbar.noNetworkView.setVisibility(View.VISIBLE);
    }

    public final void showPrivacyDialog() {

        privacyDialog = new PrivacyDialog(this);
        // Agreeing continues the same path as stored consent. Rejecting closes the activity
        // without any push setup or upgrade check.
        privacyDialog.setOnAgreeListener(new PrivacyDialog.PrivacyAgreeListener() {
            @Override
            public void onAgree() {
                checkNetworkAndStart();
            }
        });
        privacyDialog.setOnRejectListener(new PrivacyDialog.PrivacyRejectListener() {
            @Override
            public void onReject() {
                finish();
            }
        });
        privacyDialog.show();
    }

    public void showUpgradeDialog(final UpgradeResponse upgradeResponse) {
        UpgradeDialog dialog = new UpgradeDialog(this, upgradeResponse);
        // Both texts are format strings filled with the server's latest version and its update
        // notes.
        dialog.setTitleText(String.format(getString(R.string.dialog_upgrade_title), upgradeResponse.getLastVersion()));
        dialog.setContentText(String.format(getString(R.string.dialog_upgrade_content), upgradeResponse.getUpdateComment()));
        dialog.setCancelFlag(upgradeResponse.getUpdateType());

        dialog.setLaterListener(new UpgradeDialog.LaterListener() {
            @Override
            public void onLaterClick() {
                // The "later" button opens a download page in an external viewer. The APK URL is
                // passed through ImageLoader.encode and placed as a query parameter after the
                // server's base URL, followed by type=land.
                Uri uri = Uri.parse(ServerUrlProvider.getBaseUrl() + "/down?apkUrl=" + ImageLoader.encode(upgradeResponse.getApkUrl()) + "&type=land");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        // Cancelling the upgrade continues normal startup.
        dialog.setCancelListener(new UpgradeDialog.CancelListener() {
            @Override
            public void onCancelClick() {
                enterMainOrLogin();
            }
        });
        dialog.showSafely(getSupportFragmentManager(), "Upgrade");
    }

    @Override
    public void onClick(View v) {
        SplashButtonsBinding toolbar = binding.toolbar;
        // Views are matched by identity. Retry repeats the network check from scratch, and exit
        // hands off to AppExitHelper.
        if (v == toolbar.retryButton) {
            checkNetworkAndStart();
        } else if (v == toolbar.exitButton) {
            AppExitHelper.getInstance().exitApp();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed only if it is showing, and any exception from the dismissal is
        // swallowed so destruction still completes.
        try {
            if (privacyDialog != null && privacyDialog.isShowing()) {
                privacyDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

}
