package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Stand-in for the JPush SDK's receiver base: turns the SDK's broadcast actions into the callbacks
 * the app overrides, so a notification tap can be delivered to the app without the push service.
 */
public class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_MESSAGE.equals(action)) {
            CustomMessage message = new CustomMessage();
            message.message = intent.getStringExtra("cn.jpush.android.MESSAGE");
            onMessage(context, message);
        } else if (ACTION_NOTIFICATION_RECEIVED.equals(action) || ACTION_NOTIFICATION_OPENED.equals(action)) {
            // Only the title and alert are copied, as only the message text is above; msgId,
            // messageId and the extras stay null here, while the JPush SDK fills them.
            NotificationMessage message = new NotificationMessage();
            message.notificationTitle = intent.getStringExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
            message.notificationContent = intent.getStringExtra("cn.jpush.android.ALERT");
            if (ACTION_NOTIFICATION_OPENED.equals(action)) {
                onNotifyMessageOpened(context, message);
            } else {
                onNotifyMessageArrived(context, message);
            }
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onInAppMessageClick(Context context, NotificationMessage message) {
    }
}
