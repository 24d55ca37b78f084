/*
 * Sends a new text message described by a NewsSendRequest and reports the result through a
 * callback. sendNews starts a new SendNewsTask, whose createObservable calls sendTextMessage on
 * the inherited service with the task's input. Success is logged by response code and forwarded to
 * the SendNewsCallback from the constructor, and errors go to onError. The base URL and
 * AuthInterceptor returned here configure the inherited HttpClient.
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

public class SendNewsController extends HttpClient<SendNewsController.SendNewsCallback> {

    public SendNewsController(Context context, SendNewsCallback listener) {
        super(context, listener);
    }

    @Override
    public String getBaseUrl() {
        // The suffix is joined with no separator, so baseUrl has to end with the slash.
        return ServerConfig.baseUrl +"api/shipCompany/";
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    public void sendNews(NewsSendRequest request) {
        // A task is created for each call, so repeated calls send separate requests carrying the
        // same or different request objects.
        new SendNewsTask().execute(request);
    }

    public interface SendNewsCallback {
        void onStart();

        void onSuccess(BaseResponse<Object> bean);

        void onError(Throwable throwable);
    }

    public class SendNewsTask extends RequestTask<NewsSendRequest, Object> {

        @Override
        public Observable<BaseResponse<Object>> createObservable() {
            return service.sendTextMessage(input);
        }

        @Override
        public void onRequestSuccess(BaseResponse<Object> result) {
            Logger.log("NewsSendListController", result.code);
            // Logging happens before the listener is called.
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
