/*
 * Fetches the cameras for a ship and installation point from the api/platform/ endpoints and
 * delivers them to a CameraListListener. loadCameras starts a CameraListTask whose
 * createObservable passes the request's ship and point to service.getCameras. The inherited
 * RequestTask runs the call and invokes the hooks, which forward completion, errors and the camera
 * list to the listener.
 */
package com.dorvolia.land.video.controller;

import android.content.Context;

import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.video.request.VideoRequest;
import com.dorvolia.land.video.response.CameraInfo;

import java.util.List;

import rx.Observable;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;
import unnamed.ServerConfig;

public class VideoListBYShipController extends HttpClient<VideoListBYShipController.CameraListListener> {

    public VideoListBYShipController(Context context, CameraListListener listener) {
        super(context, listener);
    }

    public void loadCameras(VideoRequest request) {
        // A fresh task is built for every call, so each loadCameras call runs its own request.
        new CameraListTask().execute(request);
    }

    private class CameraListTask extends RequestTask<VideoRequest, List<CameraInfo>> {

        @Override
        public Observable<BaseResponse<List<CameraInfo>>> createObservable() {
            // input is the VideoRequest given to execute; a null request throws
            // NullPointerException here when ship is read.
            return service.getCameras(input.ship, input.point);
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
        public void onRequestSuccess(BaseResponse<List<CameraInfo>> response) {
            // A null body and a false success flag both reach onError with a null Throwable.
            // Otherwise the result list goes to onSuccess as received.
            if (response != null && response.success) {
                listener.onSuccess(response.result);
            } else {
                listener.onError(null);
            }
        }
    }


    @Override
    public String getBaseUrl() {
        // Uses api/platform/ rather than the api/ffmpeg/ path of the stream controllers.
        return ServerConfig.baseUrl + "api/platform/";
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    public interface CameraListListener {
        void onStart();

        void onSuccess(List<CameraInfo> cameras);

        void onError(Throwable t);
    }

}
