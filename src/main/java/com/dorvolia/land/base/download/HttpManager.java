package com.dorvolia.land.base.download;

import java.io.File;
import java.io.Serializable;

/**
 * The interface Http manager.
 * 网络请求通用接口
 */
public interface HttpManager extends Serializable {

    /**
     * Download.
     * 下载
     *
     * @param url      the url
     * @param saveDir  the save dir
     * @param fileName the file name
     * @param callback the callback
     */
    void download(String url, String saveDir, String fileName, HttpDownloadCallback callback);

    /**
     * The interface Http download callback.
     * 下载回调
     */
    interface HttpDownloadCallback {
        /**
         * Start.
         * 开始下载
         */
        void onStart();

        /**
         * Progress.
         * 下载进度 0-1
         *
         * @param progress  the progress
         * @param total     the total
         */
        void onProgress(float progress, long total);

        /**
         * Error.
         * 下载出错
         *
         * @param msg the msg
         */
        void onError(String msg);

        /**
         * Finished.
         * 下载完成
         *
         * @param file the apk file
         */
        void onFinished(File file);

    }
}
