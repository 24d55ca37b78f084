/*
 * Fetches a page of sent messages from the ship-company API and reports the outcome to a
 * caller-supplied SendListCallback. fetchSendList starts a new SendListTask for each request. The
 * task maps the request's paging, push, status, time-range and ship fields onto
 * service.querySentMessages, then passes errors and responses on to the callback. It takes the
 * same NewsListRequest and returns the same NewsListResponse type as the receive-list controller;
 * the two differ only in the service method they call.
 */
package com.dorvolia.land.main.controller;

import android.content.Context;

import com.dorvolia.land.main.request.NewsListRequest;
import com.dorvolia.land.main.response.NewsListResponse;
import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;

import rx.Observable;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;
import unnamed.Logger;
import unnamed.ServerConfig;

public class NewsSendListController extends HttpClient<NewsSendListController.SendListCallback> {
    public NewsSendListController(Context context, SendListCallback callback) {
        super(context, callback);
    }

    /**
     * Each call creates its own task, so overlapping fetches keep separate inputs.
     */
    public void fetchSendList(NewsListRequest request) {
        new SendListTask().execute(request);
    }

    @Override
    public String getBaseUrl() {
        return ServerConfig.baseUrl + "api/shipCompany/";
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    public interface SendListCallback{
        void onStart();
        void onSuccess(BaseResponse<NewsListResponse> response);
        void onError(Throwable throwable);
    }

    public class SendListTask extends RequestTask<NewsListRequest, NewsListResponse>{

        @Override
        public Observable<BaseResponse<NewsListResponse>> createObservable() {
            // Request fields go through unchanged, in the argument order of querySentMessages,
            // with nothing defaulted or validated here.
            return service.querySentMessages(input.getPageNumber(),input.getPageSize(),input.getPushReceive(),input.getStatus(),input.getBeginTime(),input.getEndTime(),input.getShipId());
        }

        @Override
        public void onRequestCompleted() {
            listener.onStart();
        }

        @Override
        public void onRequestError(Throwable throwable) {
            listener.onError(throwable);
        }

        @Override
        public void onRequestSuccess(BaseResponse<NewsListResponse> response) {
            Logger.log("NewsSendListController",response.code);
            listener.onSuccess(response);
        }
    }
}
