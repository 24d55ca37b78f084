/*
 * Loads the feedback list through the HttpClient base and reports it to a QueryFeedbackListener.
 * queryFeedback runs a QueryFeedbackTask, whose createObservable calls service.queryComplaints
 * under the shipCompany path with AuthInterceptor attached. The task hooks forward to the
 * listener.
 */
package com.dorvolia.land.person.controller;

import android.content.Context;

import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.person.request.FeedbackInfo;

import java.util.List;

import rx.Observable;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;
import unnamed.ServerConfig;

/**
 * 查询反馈列表
 */
public class QueryFeedbackController extends HttpClient<QueryFeedbackController.QueryFeedbackListener> {

    public QueryFeedbackController(Context context, QueryFeedbackListener listener) {
        super(context, listener);
    }

    /**
     * 查询反馈
     */
    public void queryFeedback() {
        // The input string is not read, because service.queryComplaints() takes no argument.
        new QueryFeedbackTask().execute("");
    }


    public interface QueryFeedbackListener {
        void onStart();

        void onSuccess(BaseResponse<List<FeedbackInfo>> response);

        void onError(Throwable e);
    }


    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    @Override
    public String getBaseUrl() {
        // Uses the same shipCompany path as AddQuestionController, appended to the shared server
        // base.
        return ServerConfig.baseUrl + "api/shipCompany/";
    }

    /**
     * 获取反馈列表
     */
    public class QueryFeedbackTask extends RequestTask<String, List<FeedbackInfo>> {

        @Override
        public Observable<BaseResponse<List<FeedbackInfo>>> createObservable() {
            return service.queryComplaints();
        }

        @Override
        public void onRequestCompleted() {
            // Completion is forwarded to the listener's onStart.
            listener.onStart();
        }

        @Override
        public void onRequestError(Throwable e) {
            listener.onError(e);
        }

        @Override
        public void onRequestSuccess(BaseResponse<List<FeedbackInfo>> response) {
            // Unlike the other controllers here, a null response is still delivered as
            // onSuccess(null), so listeners must handle a null argument.
            if (response != null) {
                listener.onSuccess(response);
            } else {
                listener.onSuccess(null);
            }
        }
    }
}
