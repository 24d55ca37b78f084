/*
 * Requests an image for a user name through the HttpClient base and reports it to a
 * RequestImageListener. requestDefaultImage runs a RequestImageTask, whose createObservable passes
 * the name to service.uploadHeadImage with AuthInterceptor attached. With no getBaseUrl override
 * here, the base URL comes from HttpClient.
 */
package com.dorvolia.land.person.controller;

import android.content.Context;

import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;

import rx.Observable;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;

/**
 * 请求默认图片
 */
public class RequestDefaultImageController extends HttpClient<RequestDefaultImageController.RequestImageListener> {

    public RequestDefaultImageController(Context context, RequestImageListener listener) {
        super(context, listener);
    }

    /**
     * 请求默认图片
     */
    public void requestDefaultImage(String userName) {
        // userName is passed unchanged as the service input.
        new RequestImageTask().execute(userName);
    }


    public interface RequestImageListener {
        void onStart();

        void onSuccess(BaseResponse<String> response);

        void onError(Throwable e);
    }


    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }


    /**
     * 请求默认图片
     */
    public class RequestImageTask extends RequestTask<String, String> {

        @Override
        public Observable<BaseResponse<String>> createObservable() {
            // The service method called here is uploadHeadImage, with the user name as its only
            // argument.
            return service.uploadHeadImage(input);
        }

        @Override
        public void onRequestCompleted() {
            listener.onStart();
        }

        @Override
        public void onRequestError(Throwable e) {
            listener.onError(e);
        }

        @Override
        public void onRequestSuccess(BaseResponse<String> response) {
            // A null response is dropped without any listener call.
            if (response != null) {
                listener.onSuccess(response);
            }
        }
    }
}
