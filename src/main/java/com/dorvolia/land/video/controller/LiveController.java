/*
 * Asks the api/ffmpeg/ service to start a live stream and reports the outcome to a LiveListener.
 * loadLive hands the LiveRequest to a new LiveTask, whose createObservable passes it unchanged to
 * service.startLiveStream. The inherited RequestTask runs the call and invokes the completed,
 * error and success hooks, and each hook forwards to the listener.
 */
package com.dorvolia.land.video.controller;

import android.content.Context;

import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.video.request.LiveRequest;
import com.dorvolia.land.video.request.VideoResponse;

import rx.Observable;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;
import unnamed.ServerConfig;

public class LiveController extends HttpClient<LiveController.LiveListener> {

    public LiveController(Context context, LiveListener listener) {
        super(context, listener);
    }

    public void loadLive(LiveRequest request) {
        // A fresh task is built for every call, so repeated loadLive calls each run their own
        // request.
        new LiveTask().execute(request);
    }

    private class LiveTask extends RequestTask<LiveRequest, VideoResponse> {

        @Override
        public Observable<BaseResponse<VideoResponse>> createObservable() {
            return service.startLiveStream(input);
        }

        @Override
        public void onRequestCompleted() {
            listener.onStart();
        }

        @Override
        public void onRequestError(Throwable t) {
            listener.onError(t);
        }

        @Override
        public void onRequestSuccess(BaseResponse<VideoResponse> response) {
            // A null body and a false success flag both reach onError with a null Throwable, so
            // listeners must accept a null argument.
            if (response != null && response.success) {
                listener.onSuccess(response.result);
            } else {
                listener.onError(null);
            }
        }
    }


    @Override
    public String getBaseUrl() {
        return ServerConfig.baseUrl + "api/ffmpeg/";
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    public interface LiveListener {
        void onStart();

        void onSuccess(VideoResponse response);

        void onError(Throwable t);
    }

}
