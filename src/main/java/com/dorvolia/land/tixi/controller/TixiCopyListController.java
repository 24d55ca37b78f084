/*
 * Loads a paged TixiCopyResponse for a CopyRequest and reports it to a Listener. requestCopyList
 * starts the inner RequestTask, whose observable calls service.getCopyProcesses with eight values
 * taken from the request. On success the response code is logged and the full BaseResponse is
 * forwarded; on error the localized message is logged before onError. The overrides set the
 * flow-center base path and a TixiInterceptor.
 */
package com.dorvolia.land.tixi.controller;

import android.content.Context;

import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.tixi.request.CopyRequest;
import com.dorvolia.land.tixi.response.TixiCopyResponse;

import rx.Observable;

import okhttp3.Interceptor;
import unnamed.Logger;
import unnamed.ServerConfig;
import unnamed.TixiInterceptor;

public class TixiCopyListController extends HttpClient<TixiCopyListController.Listener> {

    /**
     * 抄送列表监听器
     */
    public interface Listener {

        void onStart();

        void onSuccess(BaseResponse<TixiCopyResponse> baseResponse);

        void onError(Throwable e);
    }

    /**
     * 构造器
     *
     * @param context  上下文对象
     * @param listener 抄送列表监听器
     */
    public TixiCopyListController(Context context, Listener listener) {
        super(context, listener);
    }

    /**
     * 请求抄送列表
     *
     * @param request 抄送请求对象
     */
    public void requestCopyList(CopyRequest request) {
        // The whole CopyRequest goes to execute, and createObservable reads its paging, filter and
        // time values from it later.
        new RequestTask().execute(request);
    }

    @Override
    public String getBaseUrl() {

        // Fixed path appended to ServerConfig.apiUrl, identical in each Tixi controller here.
        return ServerConfig.apiUrl + "/flow-center/oa/item/";
    }

    @Override
    public Interceptor getInterceptor() {

        // Returns a new TixiInterceptor on each call, instead of the AuthInterceptor the search
        // controllers use.
        return new TixiInterceptor();
    }

    /**
     * 抄送列表请求任务
     */
    public class RequestTask extends HttpClient<Listener>.RequestTask<CopyRequest, TixiCopyResponse> {

        @Override
        public Observable<BaseResponse<TixiCopyResponse>> createObservable() {

            // Eight values are passed by position, so their order must match the parameter list of
            // getCopyProcesses.
            return service.getCopyProcesses(input.getProcessDefinitionName(), input.getPageNo(),
                    input.getPageSize(), input.getProject(), input.getGroupId(),
                    input.getProcessType(),
                    input.getStartTime(), input.getEndTime());
        }

        @Override
        public void onRequestCompleted() {

            listener.onStart();
        }

        @Override
        public void onRequestError(Throwable e) {

            // Logs under the class name before forwarding, so the failure is recorded even if the
            // listener ignores it.
            Logger.log("TixiCopyListController", e.getLocalizedMessage());
            listener.onError(e);
        }

        @Override
        public void onRequestSuccess(BaseResponse<TixiCopyResponse> baseResponse) {

            // Only the code is logged, and the listener must check the response itself because it
            // is forwarded unchecked.
            Logger.log("TixiCopyListController", baseResponse.code);
            listener.onSuccess(baseResponse);
        }
    }
}
