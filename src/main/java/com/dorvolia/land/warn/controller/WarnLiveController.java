/*
 * Sends a live-stream request for an intrusion alert to the "api/ffmpeg/" path under
 * ServerConfig.baseUrl, with an AuthInterceptor on the calls, and reports the outcome to a
 * ResultListener. requestWarnLive passes the request to a new LiveTask, and the task's callbacks
 * from the base client turn the response into onSuccess or onError.
 */
package com.dorvolia.land.warn.controller;

import android.content.Context;

import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.video.request.VideoResponse;
import com.dorvolia.land.warn.request.WarnLiveRequest;

import rx.Observable;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;
import unnamed.ServerConfig;

/**
 * 描述 入侵实时视频Controller
 */
public class WarnLiveController extends HttpClient<WarnLiveController.ResultListener> {

    public WarnLiveController(Context context, ResultListener listener) {
        super(context, listener);
    }

    public void requestWarnLive(WarnLiveRequest request) {
        new LiveTask().execute(request);
    }

    @Override
    public boolean isShowToast() {
        return false;
    }

    @Override
    public String getBaseUrl() {
        return ServerConfig.baseUrl + "api/ffmpeg/";
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    public interface ResultListener {

        void onLoading();

        void onSuccess(VideoResponse response);

        void onError(Throwable e);
    }

    // 入侵视频任务
    public class LiveTask extends RequestTask<WarnLiveRequest, VideoResponse> {

        @Override
        public Observable<BaseResponse<VideoResponse>> createObservable() {
            // input is the WarnLiveRequest passed to execute in requestWarnLive.
            return service.startWarnStream(input);
        }

        @Override
        public void onRequestCompleted() {
            // Request completion reaches the listener through onLoading.
            listener.onLoading();
        }

        @Override
        public void onRequestError(Throwable e) {
            listener.onError(e);
        }

        @Override
        public void onRequestSuccess(BaseResponse<VideoResponse> response) {
            // A null response, or one whose success flag is false, is reported as onError with a
            // null Throwable, so onError implementations must accept null.
            if (null != response && response.success) {
                listener.onSuccess(response.result);
            } else {
                listener.onError(null);
            }
        }
    }

}
