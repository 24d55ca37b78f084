/*
 * Receives JPush callbacks and, after the SDK's own handling, logs each one. Only opening a
 * notification does more. It switches the server environment, then either brings the main screen
 * forward or closes the app's screens and restarts from the splash screen.
 */
package com.dorvolia.land.base.push;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.dorvolia.land.ui.MainActivity;
import com.dorvolia.land.ui.SplashActivity;

import unnamed.AppExitHelper;
import unnamed.DensityHelper;
import unnamed.Logger;
import unnamed.ServerConfig;

/**
 * 极光推送
 */
public class JGPushReceiver extends JPushMessageReceiver {
    /**
     * 自定义消息
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // Each handler calls the superclass first, so the SDK's default processing runs before the
        // app's logging.
        super.onMessage(context, customMessage);

        Logger.log("JGPushReceiver","onMessage");

    }

    /**
     * 点击推送
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);

        Logger.log("JGPushReceiver","onNotifyMessageOpened");

        //切换到正式环境
        ServerConfig.switchEnvironment("prd");

        // If MainActivity is on top, it is brought to the front; otherwise the app's screens close
        // and it starts again from the splash screen.
        if(DensityHelper.isTopActivity(MainActivity.class)) {
            // NEW_TASK is required because a receiver's context is not an activity. SINGLE_TOP
            // reuses MainActivity when it is already on top instead of creating another instance.
            context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }else{
            AppExitHelper.getInstance().exitApp();
            // NEW_TASK is needed here for the same reason, since the launch comes from a
            // non-activity context.
            context.startActivity(new Intent(context, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * 在通知栏显示推送，通知来到通知栏
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);

        Logger.log("JGPushReceiver","onNotifyMessageArrived");

    }

    @Override
    public void onMultiActionClicked(Context context, Intent notificationMessage) {
        super.onMultiActionClicked(context, notificationMessage);

        Logger.log("JGPushReceiver","onMultiActionClicked");
    }

    /**
     * 应用内消息
     */
    @Override
    public void onInAppMessageClick(Context context, NotificationMessage notificationMessage) {
        super.onInAppMessageClick(context, notificationMessage);
        Logger.log("JGPushReceiver","onInAppMessageClick");
    }


}
