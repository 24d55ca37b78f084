/*
 * Runs a single GET through a shared OkHttpClient and reports to a FileCallback on the main
 * thread. get starts a fresh request builder, url sets the address, build returns the same object,
 * and execute sends the request. The callback gets onBefore first, then either onResponse with the
 * saved file or onError.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A GET request on OkHttp whose answer goes to a callback on the main thread:
 * HttpUtils.get().url(url).build().execute(callback).
 */
public class HttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Request.Builder request = new Request.Builder();

    public static HttpUtils get() {
        return new HttpUtils();
    }

    public HttpUtils url(String url) {
        request.url(url);
        return this;
    }

    public HttpUtils build() {
        return this;
    }

    public void execute(FileCallback callback) {
        Request built = request.build();
        // Each callback is posted through this handler because OkHttp runs enqueue callbacks on
        // its own threads. Posting onBefore before enqueue puts it ahead of any result.
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> callback.onBefore(built, 0));
        CLIENT.newCall(built).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(call, null, e, 0));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response answer = response) {
                    if (!answer.isSuccessful()) {
                        throw new IOException("HTTP " + answer.code());
                    }
                    // save runs on OkHttp's thread while the response is still open.
                    java.io.File file = callback.save(answer, main);
                    main.post(() -> callback.onResponse(file, 0));
                } catch (IOException e) {
                    main.post(() -> callback.onError(call, response, e, 0));
                }
            }
        });
    }
}
