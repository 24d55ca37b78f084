/*
 * Loads the ship tree from the api/platform/ endpoints and delivers it to a ShipTreeListener.
 * loadShipTree starts a ShipTreeTask with the given name, and its createObservable passes that
 * string unchanged to service.getShipTree. The inherited RequestTask runs the call and invokes the
 * completed, error and success hooks, and each hook forwards to the listener.
 */
package com.dorvolia.land.video.controller;

import android.content.Context;

import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.video.response.ShipTreeResponse;

import java.util.List;

import rx.Observable;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;
import unnamed.ServerConfig;

public class VideoListController extends HttpClient<VideoListController.ShipTreeListener> {

    public VideoListController(Context context, ShipTreeListener listener) {
        super(context, listener);
    }

    public void loadShipTree(String name) {
        // The name string, null included, becomes the task input.
        new ShipTreeTask().execute(name);
    }

    private class ShipTreeTask extends RequestTask<String, List<ShipTreeResponse>> {

        @Override
        public Observable<BaseResponse<List<ShipTreeResponse>>> createObservable() {
            return service.getShipTree(input);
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
        public void onRequestSuccess(BaseResponse<List<ShipTreeResponse>> response) {
            // A null body and a false success flag both reach onError with a null Throwable, so
            // listeners must accept a null argument. Otherwise the list of root nodes is passed
            // on.
            if (response != null && response.success) {
                listener.onSuccess(response.result);
            } else {
                listener.onError(null);
            }
        }
    }


    @Override
    public String getBaseUrl() {
        return ServerConfig.baseUrl + "api/platform/";
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    public interface ShipTreeListener {
        void onStart();

        void onSuccess(List<ShipTreeResponse> responses);

        void onError(Throwable t);
    }

}
