/*
 * Fetches a page of received messages from the ship-company API and hands the outcome to a
 * caller-supplied ReceiveListCallback. fetchReceiveList wraps the request in a new ReceiveListTask
 * and executes it. The task's createObservable turns the request's paging, filter, time-range and
 * ship fields into a call on the inherited service, and its hooks forward errors and responses to
 * the callback. The base URL and the AuthInterceptor returned here are the settings the HttpClient
 * parent is given for this endpoint.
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

public class NewsReceiveListController extends HttpClient<NewsReceiveListController.ReceiveListCallback> {
    public NewsReceiveListController(Context context, ReceiveListCallback callback) {
        super(context, callback);
    }

    /**
     * A fresh task is built on every call, so two fetches never share a task's input.
     */
    public void fetchReceiveList(NewsListRequest request) {
        new ReceiveListTask().execute(request);
    }

    @Override
    public String getBaseUrl() {
        // The path ends with a slash so that relative service paths are appended under
        // api/shipCompany/.
        return ServerConfig.baseUrl + "api/shipCompany/";
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    public interface ReceiveListCallback {
        void onStart();

        void onSuccess(BaseResponse<NewsListResponse> response);

        void onError(Throwable throwable);
    }

    public class ReceiveListTask extends RequestTask<NewsListRequest, NewsListResponse> {
        @Override
        public Observable<BaseResponse<NewsListResponse>> createObservable() {

            // Seven request fields are passed unchanged in the order the service method declares
            // them, with no defaults or checks applied here.
            return service.queryReceiveMessages(input.getPageNumber(),input.getPageSize(),input.getPushReceive(),input.getStatus(),input.getBeginTime(),input.getEndTime(),input.getShipId());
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
