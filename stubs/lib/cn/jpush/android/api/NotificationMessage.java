package cn.jpush.android.api;

/**
 * Stand-in for the JPush SDK's notification message.
 */
public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
