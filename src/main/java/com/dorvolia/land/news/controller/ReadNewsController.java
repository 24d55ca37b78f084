/*
 * Marks messages as read on the server. readNews hands a ReadSendRequest to a new ReadNewsTask,
 * whose createObservable calls markMessageRead on the inherited service. Successful responses are
 * logged by code and passed to the ReadNewsCallback given at construction, and errors go to its
 * onError. The base URL and AuthInterceptor returned here configure the inherited HttpClient.
 */
package com.dorvolia.land.news.controller;

import android.content.Context;

import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.news.request.ReadSendRequest;

import rx.Observable;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;
import unnamed.Logger;
import unnamed.ServerConfig;

public class ReadNewsController extends HttpClient<ReadNewsController.ReadNewsCallback> {

    public ReadNewsController(Context context, ReadNewsController.ReadNewsCallback listener) {
        super(context, listener);
    }

    @Override
    public String getBaseUrl() {
        // With no separator added, the slash between baseUrl and "api" has to be part of baseUrl.
        return ServerConfig.baseUrl +"api/shipCompany/";
    }

    @Override
    public Interceptor getInterceptor() {
        // A new interceptor instance is returned on each call rather than one shared instance.
        return new AuthInterceptor();
    }
    /**
     * The request is handed unchanged to a new task, one per call.
     */
    public void readNews(ReadSendRequest request) {
        new ReadNewsTask().execute(request);
    }

    public interface ReadNewsCallback {
        void onStart();

        void onSuccess(BaseResponse<Object> bean);

        void onError(Throwable throwable);
    }

    /**
     * The first type argument sets the input type to ReadSendRequest, and the second sets the
     * BaseResponse payload type, here Object.
     */
    public class ReadNewsTask extends RequestTask<ReadSendRequest, Object> {

        @Override
        public Observable<BaseResponse<Object>> createObservable() {
            return service.markMessageRead(input);
        }

        @Override
        public void onRequestSuccess(BaseResponse<Object> result) {
            Logger.log("ReadNewsController", result.code);
            listener.onSuccess(result);
        }

        @Override
        public void onRequestError(Throwable throwable) {
            listener.onError(throwable);
        }

        @Override
        public void onRequestCompleted() {
            listener.onStart();
        }
    }
}
