/*
 * Loads a paged TixiEndResponse for an ApprovalRequest and reports it to a Listener.
 * requestEndList starts the inner RequestTask, whose observable calls service.getApprovalProcesses
 * with eight values read from the request. On success the response code is logged and the full
 * BaseResponse is forwarded; on error the localized message is logged and onError runs. The
 * overrides give HttpClient the flow-center base path and a TixiInterceptor.
 */
package com.dorvolia.land.tixi.controller;

import android.content.Context;

import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.tixi.request.ApprovalRequest;
import com.dorvolia.land.tixi.response.TixiEndResponse;

import rx.Observable;

import okhttp3.Interceptor;
import unnamed.Logger;
import unnamed.ServerConfig;
import unnamed.TixiInterceptor;

public class TixiEndListController extends HttpClient<TixiEndListController.Listener> {

    /**
     * 我的审批列表监听器
     */
    public interface Listener {

        void onStart();

        void onSuccess(BaseResponse<TixiEndResponse> baseResponse);

        void onError(Throwable e);
    }

    /**
     * 构造器
     *
     * @param context  上下文对象
     * @param listener 我的审批列表监听器
     */
    public TixiEndListController(Context context, Listener listener) {
        super(context, listener);
    }

    /**
     * 请求我的审批列表
     *
     * @param request 我的审批请求对象
     */
    public void requestEndList(ApprovalRequest request) {
        // The whole ApprovalRequest goes to execute, and createObservable later reads its paging,
        // filter and time values from it.
        new RequestTask().execute(request);
    }

    @Override
    public String getBaseUrl() {

        // Fixed path appended to ServerConfig.apiUrl; every Tixi controller here returns the same
        // string.
        return ServerConfig.apiUrl + "/flow-center/oa/item/";
    }

    @Override
    public Interceptor getInterceptor() {

        // Returns a fresh TixiInterceptor each time HttpClient calls this hook.
        return new TixiInterceptor();
    }

    /**
     * 我的审批请求任务
     */
    public class RequestTask extends HttpClient<Listener>.RequestTask<ApprovalRequest, TixiEndResponse> {

        @Override
        public Observable<BaseResponse<TixiEndResponse>> createObservable() {

            // Eight values are passed by position, so their order must match the parameter list of
            // getApprovalProcesses.
            return service.getApprovalProcesses(input.getProcessDefinitionName(), input.getPageNo(),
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

            // Logs the localized message under the class name, then passes the same Throwable on
            // to the listener.
            Logger.log("TixiEndListController", e.getLocalizedMessage());
            listener.onError(e);
        }

        @Override
        public void onRequestSuccess(BaseResponse<TixiEndResponse> baseResponse) {

            // Logs the code only; the response reaches onSuccess without any check, so the
            // listener decides whether it succeeded.
            Logger.log("TixiEndListController", baseResponse.code);
            listener.onSuccess(baseResponse);
        }
    }
}
