/*
 * Starts an update download by starting and binding the download service. Once the binding
 * connects, it hands the update and listener to the service's binder, which runs the download
 * inside that service.
 */
package com.dorvolia.land.base.download;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import unnamed.Logger;

/**
 * The type App updater.
 * 更新初始化管理
 */
public class AppUpdater {

    /**
     * Start.
     * 开始更新
     *
     * @param context  the context
     * @param updateApp the update app
     * @param listener the listener
     */
    public static void start(Context context, UpdateAppBean updateApp, DownloadService.DownloadListener listener) {
        // A null update is rejected here, before any service is started or bound.
        if (updateApp == null) {
            throw new NullPointerException("updateApp 不能为空");
        }

        //绑定服务
        ServiceConnection conn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                //绑定成功
                DownloadService.DownloadBinder binder = (DownloadService.DownloadBinder) service;
                // This runs in the binding callback, so the download begins only after the service
                // is bound. The cast holds because the service's onBind returns its
                // DownloadBinder.
                binder.download(updateApp, listener);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                Logger.log("onServiceDisconnected", "ComponentName:" + name);
            }
        };
        // Binding through the application context ties the connection to the application rather
        // than to the caller's own component.
        DownloadService.bindDownloadService(context.getApplicationContext(), conn);
    }
}
