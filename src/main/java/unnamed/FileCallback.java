/*
 * A download callback: save streams the body in 8 KB chunks to the target file and posts one
 * onProgress call per chunk through the given Handler. onError and onResponse are left to
 * subclasses, and onBefore is an optional no-op hook.
 */
package unnamed;

import android.os.Handler;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Saves an answer's body as dir/name, reporting its progress (0 to 1) on the main thread.
 */
public abstract class FileCallback {
    private final String dir;
    private final String name;

    public FileCallback(String dir, String name) {
        this.dir = dir;
        this.name = name;
    }

    public void onBefore(Request request, int id) {
    }

    public abstract void onProgress(float progress, long total, int id);

    public abstract void onError(Call call, Response response, Exception e, int id);

    public abstract void onResponse(File response, int id);

    /** What went wrong, for the user. */
    public String errorMessage(Exception e, Response response) {
        // A response takes priority, so a 404 gives "HTTP 404"; otherwise it returns the
        // exception's message, or the text null when the message is absent.
        return response != null ? "HTTP " + response.code() : String.valueOf(e.getMessage());
    }

    File save(Response response, Handler main) throws IOException {
        File file = new File(dir, name);
        long total = response.body().contentLength();
        long done = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = response.body().byteStream(); OutputStream out = Files.newOutputStream(file.toPath())) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                // An unknown length (contentLength -1) or an empty body reports 1; for example,
                // 8192 of 16384 bytes gives 0.5.
                float progress = total > 0 ? done / (float) total : 1f;
                // Each chunk posts a new callback with id 0; progress and total are per-iteration
                // values, so the lambda can capture them.
                main.post(() -> onProgress(progress, total, 0));
            }
        }
        return file;
    }
}
