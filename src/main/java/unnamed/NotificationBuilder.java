/*
 * Builds a download notification on the "app_update_id" channel with the system download icon.
 * init must be called first, since setContent and build use the builder it creates. init and
 * setContent return this, so calls can be chained.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * The download's notification: its text on the download service's channel.
 */
public class NotificationBuilder {
    private NotificationCompat.Builder builder;

    public NotificationBuilder init(Context context) {
        builder = new NotificationCompat.Builder(context, "app_update_id").setSmallIcon(android.R.drawable.stat_sys_download);
        return this;
    }

    public NotificationBuilder setContent(String text) {
        builder.setContentText(text);
        return this;
    }

    public Notification build() {
        return builder.build();
    }
}
