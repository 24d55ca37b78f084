/*
 * Loads an ArrayList of TixiMyProcessResponse for a MyProcessRequest and reports it to a Listener.
 * requestMyProcess starts the inner RequestTask, whose observable calls service.getGroupProcesses
 * with two values from the request. Success logs the response code and forwards the whole
 * BaseResponse; failure logs the localized message and calls onError. The overrides supply the
 * flow-center base path and a TixiInterceptor.
 */
package com.dorvolia.land.tixi.controller;

import android.content.Context;

import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.tixi.request.MyProcessRequest;
import com.dorvolia.land.tixi.response.TixiMyProcessResponse;

import java.util.ArrayList;

import rx.Observable;

import okhttp3.Interceptor;
import unnamed.Logger;
import unnamed.ServerConfig;
import unnamed.TixiInterceptor;

public class TixiMyProcessController extends HttpClient<TixiMyProcessController.Listener> {

    /**
     * 我的流程监听器
     */
    public interface Listener {

        void onStart();

        void onSuccess(BaseResponse<ArrayList<TixiMyProcessResponse>> baseResponse);

        void onError(Throwable e);
    }

    /**
     * 构造器
     *
     * @param context  上下文对象
     * @param listener 我的流程监听器
     */
    public TixiMyProcessController(Context context, Listener listener) {
        super(context, listener);
    }

    /**
     * 请求获取我的流程
     *
     * @param request 我的流程请求对象
     */
    public void requestMyProcess(MyProcessRequest request) {
        // Every call builds a new inner task bound to this controller's listener and service.
        new RequestTask().execute(request);
    }

    @Override
    public String getBaseUrl() {

        // Same fixed path appended to ServerConfig.apiUrl as the other Tixi controllers.
        return ServerConfig.apiUrl + "/flow-center/oa/item/";
    }

    @Override
    public Interceptor getInterceptor() {

        // Returns a new TixiInterceptor whenever HttpClient calls this hook.
        return new TixiInterceptor();
    }

    /**
     * 我的流程请求任务
     */
    public class RequestTask extends
            HttpClient<Listener>.RequestTask<MyProcessRequest, ArrayList<TixiMyProcessResponse>> {

        @Override
        public Observable<BaseResponse<ArrayList<TixiMyProcessResponse>>> createObservable() {

            // Reads only getName and getProject from the request and passes them in that order.
            return service.getGroupProcesses(input.getName(), input.getProject());
        }

        @Override
        public void onRequestCompleted() {

            listener.onStart();
        }

        @Override
        public void onRequestError(Throwable e) {

            // Logs under the class name before forwarding, so the error is kept even if the
            // listener drops it.
            Logger.log("TixiMyProcessController", e.getLocalizedMessage());
            listener.onError(e);
        }

        @Override
        public void onRequestSuccess(BaseResponse<ArrayList<TixiMyProcessResponse>> baseResponse) {

            // Only the code is logged; the listener receives the response unchecked and must
            // inspect it.
            Logger.log("TixiMyProcessController", baseResponse.code);
            listener.onSuccess(baseResponse);
        }
    }
}
