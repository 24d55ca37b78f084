/*
 * Loads the tenant's ship list from the ship-company API and delivers it to a
 * ShipSendListCallback. fetchShipSendList starts a new ShipSendListTask, whose createObservable
 * calls service.getTenantShips with no arguments. Errors go to onError, while successful responses
 * are logged by code and passed on. The base URL and the AuthInterceptor given here set up the
 * HttpClient parent.
 */
package com.dorvolia.land.main.controller;

import android.content.Context;

import com.dorvolia.land.main.request.ShipRequest;
import com.dorvolia.land.main.response.ShipPointResponse;
import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;

import java.util.List;

import rx.Observable;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;
import unnamed.Logger;
import unnamed.ServerConfig;

public class ShipSendListController extends HttpClient<ShipSendListController.ShipSendListCallback> {

    public ShipSendListController(Context context, ShipSendListCallback callback) {
        super(context, callback);
    }

    public void fetchShipSendList(ShipRequest request) {
        new ShipSendListTask().execute(request);
    }

    @Override
    public String getBaseUrl() {
        return ServerConfig.baseUrl + "api/shipCompany/";
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    public interface ShipSendListCallback {
        void onStart();

        /**
         * Success carries ShipPointResponse items, the same element type ShipPointController
         * delivers, even though this call goes to getTenantShips.
         */
        void onSuccess(BaseResponse<List<ShipPointResponse>> response);

        void onError(Throwable throwable);
    }

    /**
     * The result type List<ShipPointResponse> must match the callback's onSuccess parameter, or
     * the two will not compile together.
     */
    public class ShipSendListTask extends RequestTask<ShipRequest, List<ShipPointResponse>> {

        @Override
        public Observable<BaseResponse<List<ShipPointResponse>>> createObservable() {
            return service.getTenantShips();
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
        public void onRequestSuccess(BaseResponse<List<ShipPointResponse>> response) {
            Logger.log("ShipController", response.code);
            listener.onSuccess(response);
        }
    }
}
