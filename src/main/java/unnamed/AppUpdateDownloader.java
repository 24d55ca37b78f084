/*
 * Downloads an APK through the system DownloadManager into the app's own external Downloads
 * folder, and saves the request id under "UPGRADE_REQUEST_ID" so a later instance can keep
 * tracking the same download. A ContentObserver on the downloads provider calls queryProgress on
 * each change. queryProgress reads bytes so far and total size for that id and passes a percentage
 * to the listener. Register and unregister calls are left to the caller to pair. The Activity is
 * held weakly, and each method that uses it expects it to still be alive.
 */
package unnamed;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

import java.io.File;
import java.lang.ref.WeakReference;

public class AppUpdateDownloader {

    public DownloadManager downloadManager;
    public long downloadId;
    public String fileName = "";
    public DownloadObserver observer;
    public WeakReference<Activity> activityRef;
    public DownloadProgressListener listener;

    public AppUpdateDownloader(Activity activity) {
        activityRef = new WeakReference<>(activity);
        downloadManager = (DownloadManager) activityRef.get().getSystemService(Context.DOWNLOAD_SERVICE);
        observer = new DownloadObserver(new Handler());
        // Restores the id saved by an earlier start, or -1 when none was saved, so cancel and
        // queryProgress work on that request from a fresh instance.
        downloadId = PreferenceUtils.getInstance().getLong("UPGRADE_REQUEST_ID", -1L);
    }


    public void cancel() {
        downloadManager.remove(downloadId);
    }

    public void start(String url, String title, String desc, String fileName) {
        this.fileName = fileName;
        Uri uri = Uri.parse(url);
        File file = new File(activityRef.get().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        // Removes a leftover file with the same name from an earlier download before the new
        // request writes to that path.
        if (file.exists()) {
            file.delete();
        }
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(title);
        request.setDescription(desc);
        //只在下载完成后显示在通知栏
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION);
        //保存在此目录 手机存储空间\Android\data\包名\files\Download
        request.setDestinationInExternalFilesDir(activityRef.get(), Environment.DIRECTORY_DOWNLOADS, fileName);
        //扫描
        request.allowScanningByMediaScanner();
        request.setMimeType("application/vnd.android.package-archive");
        // The new id replaces any earlier one here and in preferences, so only the latest request
        // is tracked.
        downloadId = downloadManager.enqueue(request);

        PreferenceUtils.getInstance().putLong("UPGRADE_REQUEST_ID", downloadId);
        Logger.log("AppDownloadManager", "mReqId:" + downloadId);
    }

    public void setUpdateListener(DownloadProgressListener listener) {
        this.listener = listener;
    }

    public void unregisterObserver() {
        activityRef.get().getContentResolver().unregisterContentObserver(observer);
    }


    public void registerObserver() {
        // Descendant notifications are on, so a change to any download row under this URI, not
        // only this id, triggers a query.
        activityRef.get().getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"),
                true, observer);
    }

    public class DownloadObserver extends ContentObserver {

        public DownloadObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Runs on the Handler made in the constructor, which uses the looper of the thread
            // that built this downloader.
            notifyChanged(AppUpdateDownloader.this);
        }
    }

    public static void notifyChanged(AppUpdateDownloader downloader) {
        downloader.queryProgress();
    }

    public final void queryProgress() {
        Long[] result = new Long[]{0L, 0L, 0L};
        String column[] = {
                DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR,
                DownloadManager.COLUMN_TOTAL_SIZE_BYTES,
                DownloadManager.COLUMN_STATUS,
        };
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = null;
        try {
            cursor = downloadManager.query(query);
            // If no row matches the id, all three values stay 0, so percent comes out 0 and total
            // takes the fallback below.
            if (cursor != null && cursor.moveToFirst()) {
                result[0] = cursor.getLong(cursor.getColumnIndex(column[0]));
                result[1] = cursor.getLong(cursor.getColumnIndex(column[1]));
                result[2] = cursor.getLong(cursor.getColumnIndex(column[2]));
            }
        } finally {
            if (cursor != null) cursor.close();
        }

        // DownloadManager reports -1 while the size is unknown, so any total of 0 or less is
        // replaced by 90 MiB (94371840 bytes); 47185920 bytes downloaded then gives 50.
        long total = result[1] > 0 ? result[1] : 90 * 1024 * 1024;
        // Integer division truncates: 1048576 of 3145728 bytes gives 104857600 / 3145728 = 33.
        long percent = result[0] * 100 / total;

        // A downloadId of -1, meaning nothing was ever enqueued or saved, reports nothing.
        if (listener != null && downloadId > 0) {
            listener.onProgress(percent, total);
        }

        Logger.log("AppDownloadManager", "下载进度：" + percent + "," + total);
    }

    public interface DownloadProgressListener {
        void onProgress(long percent, long total);
    }

}
