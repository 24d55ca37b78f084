/*
 * Loads an ArrayList of TixiCommonProcessResponse for a CommonProcessRequest and reports it to a
 * Listener. requestCommonProcess starts the inner RequestTask, whose observable calls
 * service.getMostUsedProcesses with values read from the request. Success logs the response code
 * and forwards the whole BaseResponse; failure logs the localized message and calls onError. The
 * overrides point HttpClient at the flow-center base path and supply a TixiInterceptor.
 */
package com.dorvolia.land.tixi.controller;

import android.content.Context;

import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.tixi.request.CommonProcessRequest;
import com.dorvolia.land.tixi.response.TixiCommonProcessResponse;

import java.util.ArrayList;

import rx.Observable;

import okhttp3.Interceptor;
import unnamed.Logger;
import unnamed.ServerConfig;
import unnamed.TixiInterceptor;

public class TixiCommonProcessController extends
        HttpClient<TixiCommonProcessController.Listener> {

    /**
     * 常用流程监听器
     */
    public interface Listener {

        void onStart();

        void onSuccess(BaseResponse<ArrayList<TixiCommonProcessResponse>> baseResponse);

        void onError(Throwable e);
    }

    /**
     * 构造器
     *
     * @param context  上下文对象
     * @param listener 常用流程监听器
     */
    public TixiCommonProcessController(Context context, Listener listener) {
        super(context, listener);
    }

    /**
     * 请求获取常用流程
     *
     * @param request 常用流程请求对象
     */
    public void requestCommonProcess(CommonProcessRequest request) {
        // Each call creates a new inner task tied to this controller's listener and service.
        new RequestTask().execute(request);
    }

    @Override
    public String getBaseUrl() {

        // Same fixed path appended to ServerConfig.apiUrl as the other Tixi controllers use.
        return ServerConfig.apiUrl + "/flow-center/oa/item/";
    }

    @Override
    public Interceptor getInterceptor() {

        // Returns a new TixiInterceptor every time HttpClient asks for one.
        return new TixiInterceptor();
    }

    /**
     * 常用流程请求任务
     */
    public class RequestTask extends HttpClient<Listener>.RequestTask<CommonProcessRequest, ArrayList<TixiCommonProcessResponse>> {

        @Override
        public Observable<BaseResponse<ArrayList<TixiCommonProcessResponse>>> createObservable() {

            // Only getName and getProject are read from the request, and they are passed in that
            // order.
            return service.getMostUsedProcesses(input.getName(), input.getProject());
        }

        @Override
        public void onRequestCompleted() {

            listener.onStart();
        }

        @Override
        public void onRequestError(Throwable e) {

            // Logs the localized message under the class name, then hands the same Throwable to
            // the listener.
            Logger.log("TixiCommonProcessController", e.getLocalizedMessage());
            listener.onError(e);
        }

        @Override
        public void onRequestSuccess(BaseResponse<ArrayList<TixiCommonProcessResponse>> baseResponse) {

            // Logs the code only; the listener gets the full response unchecked and must inspect
            // it itself.
            Logger.log("TixiCommonProcessController", baseResponse.code);
            listener.onSuccess(baseResponse);
        }
    }
}
