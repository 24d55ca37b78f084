/*
 * Runs an update download inside an Android service. Callers start and bind it through
 * bindDownloadService, and the bound DownloadBinder hands the update to download. That method
 * checks the URL, creates the save directory and passes the work to the update's HttpManager with
 * an UpdateDownloadCallback. The callback relays start, error and finish to the caller's listener,
 * and it stops the service on errors or when onFinished returns false. The static serviceRunning
 * flag is shared by all instances.
 */
package com.dorvolia.land.base.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import java.io.File;

import unnamed.NotificationBuilder;

/**
 * The type Download service.
 * 下载更新的service
 */
public class DownloadService extends Service {

    public final static String TAG = DownloadService.class.getSimpleName();


    public static final CharSequence CHANNEL_NAME = "app_update_channel";

    //绑定服务的 binder
    public DownloadBinder binder = new DownloadBinder();

    public NotificationBuilder notificationBuilder;
    public NotificationManager notificationManager;
    /**
     * Because it is static, one value holds for the whole process: true after bindDownloadService,
     * and false after unbind or shutdown.
     */
    public static boolean serviceRunning = false;
    public boolean channelCreated = false;


    /**
     * The type Download binder.
     * 用户绑定服务
     */
    public class DownloadBinder extends Binder {
        /**
         * 下载
         *
         * @param updateApp the update app
         * @param listener  the download listener
         */
        public void download(UpdateAppBean updateApp, DownloadListener listener) {
            DownloadService.startDownload(DownloadService.this, updateApp, listener);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // createNotificationChannel and showError use this manager, and onDestroy clears it.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }


    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // onUnbind runs once the last client unbinds, so the flag drops even while the started
        // service still lives.
        serviceRunning = false;
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        notificationManager = null;
        super.onDestroy();
    }

    public final void shutdown() {
        // The service was also bound, so it is destroyed only after stopSelf and once no client
        // stays bound.
        DownloadService.this.stopSelf();
        serviceRunning = false;
    }

    public final void createNotificationChannel() {
        if (channelCreated) {
            return;
        }
        // Notification channels exist only from Android O; on older versions nothing is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("app_update_id", CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            channel.enableVibration(false);
            channel.enableLights(false);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public final void download(UpdateAppBean updateApp, DownloadListener listener) {

        // updateApp must have a save path and an HttpManager set. A null or empty URL shows the
        // error and shuts the service down before any request is made.
        String url = updateApp.getUrl();

        if (TextUtils.isEmpty(url)) {
            showError("新版本下载路径错误");
            return;
        }

        String fileName = updateApp.getFileName(); //文件名
        File file = new File(updateApp.getSavePath());
        if (!file.exists()) {
            file.mkdirs();
        }
        // Example: a save path of /sdcard/app gives the saveDir /sdcard/app/, with the trailing
        // separator added here.
        String saveDir = file + File.separator;

        updateApp.getHttpManager().download(url, saveDir, fileName, new UpdateDownloadCallback(listener));
    }

    /**
     * The interface Download listener.
     * 下载更新回调
     */
    public interface DownloadListener {
        /**
         * 下载开始
         */
        void onStart();


        /**
         * 下载完成
         *
         * @param file the file 如果需要自己处理安装返回true，否则返回false
         * @return the boolean
         */
        boolean onFinished(File file);

        /**
         * 下载失败
         */
        void onError(String msg);
    }


    public final void showError(String msg) {
        // A notification is posted only when a builder has been set; the service shuts down either
        // way.
        if (notificationBuilder != null) {
            notificationBuilder.init(com.blankj.utilcode.util.Utils.getApp())
                    .setContent(msg);
            Notification notification = notificationBuilder.build();
            // Plain assignment replaces any flags the builder set, leaving only auto-cancel, so a
            // tap dismisses the notification.
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            // With the fixed id 0, a later error notification replaces an earlier one instead of
            // stacking.
            notificationManager.notify(0, notification);
        }
        shutdown();
    }


    /**
     * 下载回调
     */
    public class UpdateDownloadCallback implements HttpManager.HttpDownloadCallback {
        public final DownloadListener listener;
        public int progressPercent = 0;

        public UpdateDownloadCallback(DownloadListener listener) {
            this.listener = listener;
        }

        @Override
        public void onStart() {
            createNotificationChannel();
            if (listener != null) {
                listener.onStart();
            }
        }

        @Override
        public void onProgress(float progress, long total) {
            int percent = Math.round(progress * 100); //百分比
        }

        @Override
        public void onError(String msg) {
            // The listener hears of the error before the notification is shown and the service
            // shuts down.
            if (listener != null) {
                listener.onError(msg);
            }
            showError(msg);
        }

        @Override
        public void onFinished(File file) {
            //下载完成
            if (listener != null && !listener.onFinished(file)) {
                // Only a non-null listener returning false stops the service. With no listener, or
                // a true result because the listener installs the file itself, the service keeps
                // running.
                DownloadService.shutdownService(DownloadService.this);
            }
        }

    }

    public static void startDownload(DownloadService service, UpdateAppBean updateApp, DownloadService.DownloadListener listener) {
        service.download(updateApp, listener);
    }

    public static void createChannel(DownloadService service) {
        service.createNotificationChannel();
    }

    public static void shutdownService(DownloadService service) {
        service.shutdown();
    }

    public static void bindDownloadService(Context context, ServiceConnection conn) {
        //启动下载服务
        Intent intent = new Intent(context, DownloadService.class);
        // Starting before binding makes it a started service that outlives the binding until
        // shutdown. BIND_AUTO_CREATE creates it if it does not exist yet.
        context.startService(intent); //启动服务
        context.bindService(intent, conn, Context.BIND_AUTO_CREATE); // 绑定服务
        serviceRunning = true;
    }
}
