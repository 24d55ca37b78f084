/*
 * Loads ship installation points from the ship-company API and delivers them to a
 * ShipPointCallback. fetchShipPoints starts a new ShipPointTask, which asks service.getShipPoints
 * for one fixed point kind. Outcomes are forwarded to the callback, and a successful response's
 * code is logged first. The base URL and the AuthInterceptor returned here configure the
 * HttpClient parent for these calls.
 */
package com.dorvolia.land.main.controller;

import android.content.Context;

import com.dorvolia.land.base.BaseRequest;
import com.dorvolia.land.main.response.ShipPointResponse;
import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;

import java.util.List;

import rx.Observable;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;
import unnamed.Logger;
import unnamed.ServerConfig;

public class ShipPointController extends HttpClient<ShipPointController.ShipPointCallback> {

    public ShipPointController(Context context, ShipPointCallback callback) {
        super(context, callback);
    }

    /**
     * It accepts the generic BaseRequest because the task's query is built from a fixed value
     * rather than from request fields.
     */
    public void fetchShipPoints(BaseRequest request) {
        new ShipPointTask().execute(request);
    }

    @Override
    public String getBaseUrl() {
        return ServerConfig.baseUrl + "api/shipCompany/";
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    public interface ShipPointCallback {
        void onStart();

        void onSuccess(BaseResponse<List<ShipPointResponse>> response);

        void onError(Throwable throwable);
    }

    public class ShipPointTask extends RequestTask<BaseRequest, List<ShipPointResponse>> {

        @Override
        public Observable<BaseResponse<List<ShipPointResponse>>> createObservable() {
            // The point kind is fixed in code as "installation_point", so callers cannot ask for
            // another kind through this controller.
            return service.getShipPoints("installation_point");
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
            Logger.log("ShipPointController", response.code);
            listener.onSuccess(response);
        }
    }
}
