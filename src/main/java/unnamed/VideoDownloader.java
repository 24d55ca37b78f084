/*
 * A singleton that streams a URL into a named file under the cache's video folder, on a new thread
 * for each call. It posts progress, success or failure to the callback through a main-looper
 * Handler, so callbacks run on the UI thread. The caller chooses the file name, so a second
 * download under the same name overwrites the first file.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.dorvolia.land.base.HkApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads a warning's video file into the app's cache and reports on the main thread. */
public class VideoDownloader {
    private static final VideoDownloader INSTANCE = new VideoDownloader();
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface Callback {
        void onFailure();

        void onSuccess(String path);

        void onProgress(int progress);
    }

    public static VideoDownloader getInstance() {
        return INSTANCE;
    }

    public File getFile(String name) {
        File dir = new File(HkApplication.getInstance().getCacheDir(), "video");
        // Creates the folder when it is missing; an existing folder is left as it is.
        dir.mkdirs();
        return new File(dir, name);
    }

    public void download(String url, String name, Callback callback) {
        File file = getFile(name);
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    connection.disconnect();
                    throw new java.io.IOException("HTTP " + code);
                }
                // getContentLengthLong returns -1 when the server sends no size.
                long length = connection.getContentLengthLong(), done = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Percent of bytes written: 4096 of 16384 gives 25. With an unknown length
                        // the progress stays at 0. One progress post is made for every buffer
                        // read.
                        int progress = length > 0 ? (int) (done * 100 / length) : 0;
                        main.post(() -> callback.onProgress(progress));
                    }
                }
                main.post(() -> callback.onSuccess(file.getAbsolutePath()));
            } catch (Exception e) {
                // A non-200 status, a network error or a write error all end here. The file is not
                // deleted, so it can hold a partial download.
                main.post(callback::onFailure);
            }
        }).start();
    }
}
