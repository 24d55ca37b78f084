/*
 * Loads the list of warning types from the platform API and delivers it to a WarningTypeCallback.
 * fetchWarningTypes starts a new WarningTypeTask, whose createObservable calls
 * service.getWarningTypes with no arguments. Errors are forwarded to onError, and successful
 * responses are logged by code and then passed on. HttpClient is given the api/platform/ base URL
 * and an AuthInterceptor.
 */
package com.dorvolia.land.main.controller;

import android.content.Context;

import com.dorvolia.land.base.BaseRequest;
import com.dorvolia.land.main.response.WarningTypeResponse;
import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;

import java.util.List;

import rx.Observable;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;
import unnamed.Logger;
import unnamed.ServerConfig;

public class WarningTypeController extends HttpClient<WarningTypeController.WarningTypeCallback> {

    public WarningTypeController(Context context, WarningTypeCallback callback) {
        super(context, callback);
    }

    /**
     * It takes the generic BaseRequest because the query has no parameters drawn from the request.
     */
    public void fetchWarningTypes(BaseRequest request) {
        new WarningTypeTask().execute(request);
    }

    @Override
    public String getBaseUrl() {
        // This is the only controller here that uses api/platform/, so getWarningTypes resolves
        // against a different base than the ship and warning-list calls.
        return ServerConfig.baseUrl + "api/platform/";
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    public interface WarningTypeCallback {
        void onStart();

        void onSuccess(BaseResponse<List<WarningTypeResponse>> response);

        void onError(Throwable throwable);
    }

    public class WarningTypeTask extends RequestTask<BaseRequest, List<WarningTypeResponse>> {

        @Override
        public Observable<BaseResponse<List<WarningTypeResponse>>> createObservable() {
            // The call takes no arguments, so whatever the task's input holds does not change the
            // query.
            return service.getWarningTypes();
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
        public void onRequestSuccess(BaseResponse<List<WarningTypeResponse>> response) {
            Logger.log("WarningTypeController", response.code);
            listener.onSuccess(response);
        }
    }
}
