/*
 * Fetches the detail of a text message by an id string. fetchDetail starts a new
 * SendNewsDetailTask, whose createObservable calls getTextMessageDetail on the inherited service.
 * Because the task's payload type is NewsSendRequest, onSuccess receives a
 * BaseResponse<NewsSendRequest>, the same type that SendNewsController sends. Errors go to
 * onError, and the base URL and AuthInterceptor configure the inherited HttpClient.
 */
package com.dorvolia.land.news.controller;

import android.content.Context;

import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.news.request.NewsSendRequest;

import rx.Observable;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;
import unnamed.Logger;
import unnamed.ServerConfig;

public class SendNewsDetailController extends HttpClient<SendNewsDetailController.SendNewsDetailCallback> {

    public SendNewsDetailController(Context context, SendNewsDetailCallback listener) {
        super(context, listener);
    }

    @Override
    public String getBaseUrl() {
        return ServerConfig.baseUrl +"api/shipCompany/";
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    /**
     * Each call starts its own task; ids is passed unchanged as the task input.
     */
    public void fetchDetail(String ids) {
        new SendNewsDetailTask().execute(ids);
    }

    public interface SendNewsDetailCallback {
        void onStart();

        void onSuccess(BaseResponse<NewsSendRequest> bean);

        void onError(Throwable throwable);
    }

    /**
     * String is the input type, and NewsSendRequest is the payload type carried by BaseResponse.
     */
    public class SendNewsDetailTask extends RequestTask<String, NewsSendRequest> {

        @Override
        public Observable<BaseResponse<NewsSendRequest>> createObservable() {
            return service.getTextMessageDetail(input);
        }

        @Override
        public void onRequestSuccess(BaseResponse<NewsSendRequest> result) {
            // The code is logged first, then the whole response is handed to the listener.
            Logger.log("SendNewsDetailController", result.code);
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
