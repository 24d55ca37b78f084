/*
 * Loads the ship list from the ship-company API and reports it to a ShipCallback. fetchShips
 * starts a new ShipTask, whose createObservable calls service.getShips with no arguments. Errors
 * reach onError, while successful responses are logged by code and passed on whole. HttpClient is
 * given the base URL and AuthInterceptor defined here.
 */
package com.dorvolia.land.main.controller;

import android.content.Context;

import com.dorvolia.land.main.request.ShipRequest;
import com.dorvolia.land.main.response.ShipResponse;
import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;

import java.util.List;

import rx.Observable;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;
import unnamed.Logger;
import unnamed.ServerConfig;

public class ShipController extends HttpClient<ShipController.ShipCallback> {

    public ShipController(Context context, ShipCallback callback) {
        super(context, callback);
    }

    public void fetchShips(ShipRequest request) {
        new ShipTask().execute(request);
    }

    @Override
    public String getBaseUrl() {
        return ServerConfig.baseUrl + "api/shipCompany/";
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    public interface ShipCallback {
        void onStart();

        /**
         * The payload is a list of ShipResponse items wrapped in BaseResponse, matching the result
         * type the task declares.
         */
        void onSuccess(BaseResponse<List<ShipResponse>> response);

        void onError(Throwable throwable);
    }

    /**
     * The generic arguments bind the task's input to ShipRequest and its result to
     * List<ShipResponse>, which must stay in step with ShipCallback.onSuccess.
     */
    public class ShipTask extends RequestTask<ShipRequest, List<ShipResponse>> {

        @Override
        public Observable<BaseResponse<List<ShipResponse>>> createObservable() {
            return service.getShips();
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
        public void onRequestSuccess(BaseResponse<List<ShipResponse>> response) {
            // Only the response code is logged, and the whole response, code included, is still
            // handed to the callback.
            Logger.log("ShipController", response.code);
            listener.onSuccess(response);
        }
    }
}
