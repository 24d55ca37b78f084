/*
 * Implements the download step with an HttpUtils GET request and a FileCallback that writes the
 * body into saveDir under fileName. Each stage of the request is relayed to the given
 * HttpDownloadCallback: setup goes to onStart and progress to onProgress. Failures go to onError
 * with a message built from the exception and response, and the saved file goes to onFinished.
 */
package com.dorvolia.land.base.download;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.FileCallback;
import unnamed.HttpUtils;

/**
 * The type Update app http util.
 * 下载更新框架 网络请求实现，更换框架可以自己实现改接口即可
 */
public class UpdateAppHttpUtil implements HttpManager {

    @Override
    public void download(String url, String saveDir, String fileName, final HttpDownloadCallback callback) {
        HttpUtils.get().url(url)
                .build()
                .execute(new FileCallback(saveDir, fileName) {

                    @Override
                    public void onProgress(float progress, long total, int id) {
                        // The request id is dropped; only the progress fraction and total size
                        // pass through.
                        callback.onProgress(progress, total);
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        // Calls the superclass first, so its setup runs before onStart creates
                        // the channel and notifies the listener.
                        super.onBefore(request, id);
                        callback.onStart();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        String msg = errorMessage(e, response);
                        callback.onError(msg);
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        callback.onFinished(response);
                    }
                });
    }
}
