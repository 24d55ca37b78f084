/*
 * Sends a delete request for the text messages named by an id string and reports the outcome
 * through a callback. deleteDetail starts a fresh DeleteNewsDetailTask, whose createObservable
 * calls deleteTextMessage on the inherited service with the task's input. The task passes success
 * results and errors on to the DeleteNewsDetailCallback given to the constructor. getBaseUrl and
 * getInterceptor give the inherited HttpClient its endpoint root and an AuthInterceptor.
 */
package com.dorvolia.land.news.controller;

import android.content.Context;

import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;

import rx.Observable;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;
import unnamed.Logger;
import unnamed.ServerConfig;

public class DeleteNewsDetailController extends HttpClient<DeleteNewsDetailController.DeleteNewsDetailCallback> {

    public DeleteNewsDetailController(Context context, DeleteNewsDetailCallback listener) {
        super(context, listener);
    }

    @Override
    public String getBaseUrl() {
        // The suffix is appended with no separator, so the slash before "api" has to come from
        // ServerConfig.baseUrl.
        return ServerConfig.baseUrl +"api/shipCompany/";
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    /**
     * Each call builds its own task, so two calls send two independent requests; ids is passed
     * through unchanged.
     */
    public void deleteDetail(String ids) {
        new DeleteNewsDetailTask().execute(ids);
    }

    public interface DeleteNewsDetailCallback {
        void onStart();

        void onSuccess(BaseResponse<Object> bean);

        void onError(Throwable throwable);
    }

    public class DeleteNewsDetailTask extends RequestTask<String, Object> {

        @Override
        public Observable<BaseResponse<Object>> createObservable() {
            return service.deleteTextMessage(input);
        }

        @Override
        public void onRequestSuccess(BaseResponse<Object> result) {
            // The response code is logged before the listener receives the result.
            Logger.log("DeleteNewsDetailController", result.code);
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
