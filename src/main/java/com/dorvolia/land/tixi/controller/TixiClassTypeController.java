/*
 * Fetches an ArrayList of TixiRootResponse and reports it to a Listener. requestClassTypes starts
 * the inner RequestTask, whose observable calls service.getRootGroups. On success the response
 * code is logged and the whole BaseResponse is passed on; on error the localized message is logged
 * before onError. The two overrides give HttpClient its own base URL and a TixiInterceptor.
 */
package com.dorvolia.land.tixi.controller;

import android.content.Context;

import com.dorvolia.land.base.BaseRequest;
import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.tixi.response.TixiRootResponse;

import java.util.ArrayList;

import rx.Observable;

import okhttp3.Interceptor;
import unnamed.Logger;
import unnamed.ServerConfig;
import unnamed.TixiInterceptor;

/**
 * 流程类型控制器
 */
public class TixiClassTypeController extends HttpClient<TixiClassTypeController.Listener> {

    /**
     * 流程类型监听器
     */
    public interface Listener {

        void onStart();

        void onSuccess(BaseResponse<ArrayList<TixiRootResponse>> baseResponse);

        void onError(Throwable e);
    }

    /**
     * 构造器
     *
     * @param context  上下文对象
     * @param listener 流程类型监听器
     */
    public TixiClassTypeController(Context context, Listener listener) {
        super(context, listener);
    }

    /**
     * 请求流程类型
     *
     * @param request 请求对象
     */
    public void requestClassTypes(BaseRequest request) {
        // The request goes to execute, but createObservable never reads it, so every BaseRequest
        // produces the same service call.
        new RequestTask().execute(request);
    }

    @Override
    public String getBaseUrl() {

        // Fixed path appended to ServerConfig.apiUrl; each Tixi controller here builds the same
        // string, so a change to apiUrl moves them all together.
        return ServerConfig.apiUrl + "/flow-center/oa/item/";
    }

    @Override
    public Interceptor getInterceptor() {

        // Returns a fresh TixiInterceptor on each call, not the AuthInterceptor that the search
        // controllers use.
        return new TixiInterceptor();
    }

    /**
     * 流程类型请求任务
     */
    public class RequestTask extends
            HttpClient<Listener>.RequestTask<BaseRequest, ArrayList<TixiRootResponse>> {

        @Override
        public Observable<BaseResponse<ArrayList<TixiRootResponse>>> createObservable() {

            // getRootGroups takes no arguments, so nothing from the request object is sent.
            return service.getRootGroups();
        }

        @Override
        public void onRequestCompleted() {

            listener.onStart();
        }

        @Override
        public void onRequestError(Throwable e) {

            // Logs under the class name before forwarding, so the error is recorded whatever the
            // listener does with it.
            Logger.log("TixiClassTypeController", e.getLocalizedMessage());
            listener.onError(e);
        }

        @Override
        public void onRequestSuccess(BaseResponse<ArrayList<TixiRootResponse>> baseResponse) {

            // Only the code is logged. The response reaches onSuccess with no check of its
            // outcome, so the listener must judge it.
            Logger.log("TixiClassTypeController", baseResponse.code);
            listener.onSuccess(baseResponse);
        }
    }
}
