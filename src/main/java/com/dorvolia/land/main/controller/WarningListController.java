/*
 * Fetches a page of warnings from the warnings API and hands the outcome to a WarningListCallback.
 * fetchWarnings starts a new WarningListTask. Its createObservable passes nine request fields to
 * service.getWarnings: paging, time range, tab status, ship filters, video point type and warning
 * type. Errors go to onError, and successful responses are logged by code and passed on whole.
 * Unlike the ship-company controllers, this one points HttpClient at api/warnings/ but still uses
 * AuthInterceptor.
 */
package com.dorvolia.land.main.controller;

import android.content.Context;

import com.dorvolia.land.main.request.WarningRequest;
import com.dorvolia.land.main.response.WarnListResponse;
import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;

import rx.Observable;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;
import unnamed.Logger;
import unnamed.ServerConfig;

public class WarningListController extends HttpClient<WarningListController.WarningListCallback> {

    public WarningListController(Context context, WarningListCallback callback) {
        super(context, callback);
    }

    public void fetchWarnings(WarningRequest request) {
        new WarningListTask().execute(request);
    }

    @Override
    public String getBaseUrl() {
        // This path differs from the ship-company base used by the other list controllers, so
        // relative paths in getWarnings resolve under api/warnings/.
        return ServerConfig.baseUrl + "api/warnings/";
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    public interface WarningListCallback {
        void onStart();

        void onSuccess(BaseResponse<WarnListResponse> response);

        void onError(Throwable throwable);
    }

    public class WarningListTask extends RequestTask<WarningRequest, WarnListResponse> {

        @Override
        public Observable<BaseResponse<WarnListResponse>> createObservable() {
            // Both a single ship id and a list of ship ids are sent. The request may carry either
            // or both, and nothing here chooses between them or fills in defaults.
            return service.getWarnings(input.getPageNumber(),
                    input.getPageSize(),
                    input.getStartTime(),
                    input.getEndTime(),
                    input.getTabStatus(),
                    input.getShipId(),
                    input.getShipIdList(),
                    input.getVideoPointsType(),
                    input.getType());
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
        public void onRequestSuccess(BaseResponse<WarnListResponse> response) {
            Logger.log("WarningListController", response.code);
            listener.onSuccess(response);
        }
    }
}
