/*
 * Offers an app upgrade, downloads the APK and starts its install. The host builds it with an
 * activity and an UpgradeResponse, sets listeners, texts and cancelFlag through chainable setters,
 * then adds it with showSafely. The update tap starts an AppUpdateDownloader whose progress
 * callback swaps the buttons for a progress line and, at 100, installs the file; onResume
 * re-checks the downloads folder so a matching APK already there goes straight to install. The
 * downloader's observer is registered in onResume and removed in onPause, and the download is
 * cancelled in dismiss and onDestroy.
 */
package com.dorvolia.land.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorvolia.land.R;
import com.dorvolia.land.main.response.UpgradeResponse;

import java.io.File;
import java.lang.reflect.Field;

import unnamed.PreferenceUtils;
import unnamed.AppUpdateDownloader;
import unnamed.AppExitHelper;
import unnamed.Logger;
import unnamed.ImageLoader;
import unnamed.ServerUrlProvider;

public class UpgradeDialog extends DialogFragment {
    public interface LaterListener {
        void onLaterClick();
    }

    public interface CancelListener {
        void onCancelClick();
    }

    public CancelListener cancelListener;
    public LaterListener laterListener;
    public TextView updateButton;
    public TextView cancelButton;
    public TextView contentView;
    public TextView titleView;
    public TextView progressView;
    public TextView installButton;
    public String titleText;
    /**
     * Assigned in onCreateView after the click listeners are set; the update tap can only run
     * after that, so the downloader never receives a null listener.
     */
    public AppUpdateDownloader.DownloadProgressListener progressListener;
    public String contentText;
    /**
     * Only "0" hides the cancel button; null or any other value shows it.
     */
    public String cancelFlag;
    public int defaultIndex = -1;
    /**
     * Null for the no-argument constructor, in which case onCreate dismisses the dialog.
     */
    public UpgradeResponse upgradeInfo;
    /**
     * Used to build the downloader, read the APK and start the installer; null for the no-argument
     * constructor.
     */
    public Activity activity;
    /**
     * Null until downloads are allowed, either at view creation or on a later update tap.
     */
    public AppUpdateDownloader downloader;

    /**
     * For the fragment manager, which builds the dialog anew when the screen is recreated. That
     * dialog has no upgrade and closes; the recreated screen asks for the upgrade again.
     */
    public UpgradeDialog() {
    }

    public UpgradeDialog(Activity activity, UpgradeResponse upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
        this.activity = activity;
    }

    public UpgradeDialog setLaterListener(LaterListener laterListener) {
        this.laterListener = laterListener;
        return this;
    }

    public UpgradeDialog setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public UpgradeDialog setCancelFlag(String cancelFlag) {
        this.cancelFlag = cancelFlag;
        return this;
    }


    public UpgradeDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public UpgradeDialog setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    public void showSafely(FragmentManager manager, String tag) {

        try {
            // Mark the dialog as shown before adding it through a transaction
            Field mDismiss = DialogFragment.class.getDeclaredField("mDismissed");
            mDismiss.setAccessible(true);
            mDismiss.set(this, false);
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, true);
        } catch (Exception e) {
            show(manager, tag);
            return;
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Cancels a running download whenever dismiss() is called; onDestroy cancels as well, covering
     * closes that do not go through this method.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        Logger.d("appdown", "dismiss");
        if (downloader != null) {
            downloader.cancel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NovoLogDialog);
        if (upgradeInfo == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Back presses and outside touches cannot close it; only the buttons and the install flow
        // change what it shows.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        View view;
        view = inflater.inflate(R.layout.dialog_upgrade, container);
        updateButton = view.findViewById(R.id.upgrade_button_view);
        cancelButton = view.findViewById(R.id.cancel_button_view);
        contentView = view.findViewById(R.id.content_view);
        titleView = view.findViewById(R.id.title_view);
        progressView = view.findViewById(R.id.progress_view);
        installButton = view.findViewById(R.id.install_button_view);

        if (titleText != null) {
            titleView.setText(titleText);
        }
        if (contentText != null) {
            contentView.setText(contentText);
        }
        if ("0".equals(cancelFlag)) {
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
        }
        if (updateButton != null) {
            updateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Downloads only when AppExitHelper allows it. Otherwise the dialog stays open
                    // and laterListener is told. downloader is created here if this check did not
                    // pass when the view was created.
                    if (AppExitHelper.getInstance().isDownloadAllowed()) {
                        if (downloader == null) {
                            downloader = new AppUpdateDownloader(activity);
                            downloader.setUpdateListener(progressListener);
                            downloader.registerObserver();
                        }
                        // The download URL joins the current server base with the path ImageLoader
                        // takes from apkUrl.
                        String downloadUrl = ServerUrlProvider.getBaseUrl() + ImageLoader.getPathSegment(upgradeInfo.getApkUrl());
                        String apkUrl = upgradeInfo.getApkUrl();
                        // fileName keeps the leading slash, e.g. "a/b/v2.apk" gives "/v2.apk", and
                        // File(dir, "/v2.apk") still resolves inside dir. An apkUrl without "/"
                        // makes lastIndexOf return -1 and substring throw.
                        String fileName = apkUrl.substring(apkUrl.lastIndexOf("/"));
                        // refreshDownloadState and startApkInstall look for this name in the app's
                        // external Downloads folder, so the download must be saved there under it
                        // for install to find it.
                        downloader.start(downloadUrl, "鲟航岸基端", "更新", fileName);
                    } else {
                        if (laterListener != null) {
                            laterListener.onLaterClick();
                        }
                    }
                }
            });
        }
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissAllowingStateLoss();
                    if (cancelListener != null) {
                        cancelListener.onCancelClick();
                    }

                }
            });
        }

        progressListener = new AppUpdateDownloader.DownloadProgressListener() {
            @Override
            public void onProgress(long progress, long maxProgress) {
                // Every progress tick hides all buttons, so the dialog cannot be cancelled or
                // restarted mid-download.
                updateButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
                installButton.setVisibility(View.GONE);
                progressView.setVisibility(View.VISIBLE);
                // progress is shown as a percentage, e.g. 42 becomes "42%" inside the downProgress
                // format.
                progressView.setText(String.format(getString(R.string.downProgress), progress + "%"));
                // Only an exact 100 finishes: the install button appears, UPGRADE_REQUEST_ID is
                // reset to -1 and the installer starts at once.
                if (progress == 100) {
                    installButton.setVisibility(View.VISIBLE);
                    progressView.setVisibility(View.GONE);
                    PreferenceUtils.getInstance().put("UPGRADE_REQUEST_ID", -1l);
                    String apkUrl = upgradeInfo.getApkUrl();
                    String fileName = apkUrl.substring(apkUrl.lastIndexOf("/"));
                    startApkInstall(fileName);
                }
            }
        };
        // Created here when downloads are allowed, else by the update tap once they are. All other
        // uses check it for null first.
        if (AppExitHelper.getInstance().isDownloadAllowed()) {
            // Not registered here; onResume, which follows view creation, registers the observer,
            // whereas the update tap registers it itself because resume has already passed by
            // then.
            downloader = new AppUpdateDownloader(activity);
            downloader.setUpdateListener(progressListener);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d("appdown", "onDestroy");
        if (downloader != null) {
            downloader.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (downloader != null) {
            // Paired with registerObserver in onResume, so the observer is registered only between
            // resume and pause.
            downloader.unregisterObserver();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (downloader != null) {
            downloader.registerObserver();
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            // Clears the window background so only the inflated layout is drawn.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Runs on each resume, e.g. when the user returns from the unknown-sources settings page
        // or from the installer, so a finished APK is offered again.
        refreshDownloadState();
    }

    /**
     * If the APK exists in the app's download folder and parses with the offered versionName, the
     * dialog goes straight to install. If the file exists but does not parse or is of another
     * version, the views are left as they are, and the update tap downloads it anew. If there is
     * no file, the update button is shown, and the cancel button as cancelFlag says.
     */
    public final void refreshDownloadState() {
        String apkUrl = upgradeInfo.getApkUrl();
        final String fileName = apkUrl.substring(apkUrl.lastIndexOf("/"));
        // Must match the directory and name startApkInstall uses, or a found file could not be
        // installed.
        File targetFile = new File(HkApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        if (targetFile.exists()) {
            String versionName = getApkVersionName(activity, targetFile.getAbsolutePath());
            Logger.d("appdown", "versionName:" + versionName);
            if (!TextUtils.isEmpty(versionName) && versionName.equals(upgradeInfo.getVersionName())) {
                updateButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
                installButton.setVisibility(View.VISIBLE);
                // The install button's click listener is set only here; after onProgress reaches
                // 100 it gets one on the next resume.
                installButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startApkInstall(fileName);
                    }
                });
            }
        } else {
            updateButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility("0".equals(cancelFlag) ? View.GONE : View.VISIBLE);
            progressView.setVisibility(View.GONE);
            installButton.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the archive without installing it; returns null when the package manager cannot parse
     * the file, which refreshDownloadState treats as no match.
     */
    public static String getApkVersionName(Context context, String absolutePath) {
        PackageManager preMgr = context.getPackageManager();
        PackageInfo preInfo = preMgr.getPackageArchiveInfo(absolutePath, PackageManager.GET_ACTIVITIES);
        if (preInfo != null) {
            return preInfo.versionName;
        }

        return null;
    }


    /**
     * Opens the system installer for the named file in the app's external Downloads folder. From
     * Android 8 the app needs the install-unknown-apps permission; without it the settings page
     * for that permission opens instead, and the user must tap install again after returning.
     */
    public final void startApkInstall(String fileName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (activity.getPackageManager().canRequestPackageInstalls()) {
                //有安装未知来源权限
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Intent.ACTION_VIEW);
                // The file is shared as a content URI through the app's FileProvider authority,
                // since file URIs cannot be passed to other apps from Android 7 on; the grant
                // flags let the installer read it.
                Uri apkUri = FileProvider.getUriForFile(HkApplication.getInstance(), "com.dorvolia.land.fileProvider", new File(HkApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                activity.startActivity(intent);
            } else {
                //没有安装未知来源权限，此处去打开设置页面让用户允许
                Uri packageUri = Uri.parse("package:" + activity.getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // Started from the fragment rather than the activity, so the dialog must still be
                // attached here.
                startActivity(intent);
            }
        } else {
            // Below Android 8 no per-app permission is checked; the same install intent is sent
            // directly.
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            Uri apkUri = FileProvider.getUriForFile(HkApplication.getInstance(), "com.dorvolia.land.fileProvider", new File(HkApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            activity.startActivity(intent);
        }

    }
}
