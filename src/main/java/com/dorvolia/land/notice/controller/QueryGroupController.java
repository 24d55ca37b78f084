/*
 * Fetches a group's details by id and delivers them to a QueryGroupListener as a
 * CreateGroupResponses. queryGroup starts a RequestTask that calls service.getGroupInfo with the
 * id. A response with success true passes its result to onSuccess, while a response with success
 * false and a thrown error both end in onError. getInterceptor gives a new AuthInterceptor on each
 * call.
 */
package com.dorvolia.land.notice.controller;

import android.content.Context;

import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.notice.response.CreateGroupResponses;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;
import rx.Observable;

/**
 * 消息管理-查看群详情
 */

public class QueryGroupController extends HttpClient<QueryGroupController.QueryGroupListener> {
    public interface QueryGroupListener {
        void onSuccess(CreateGroupResponses group);

        void onError(Throwable error);
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    protected QueryGroupController() {
        super(null);
    }

    public QueryGroupController(Context context, QueryGroupListener listener) {
        super(context, listener);
    }

    public void queryGroup(String groupId) {
        new RequestTask<String, CreateGroupResponses>() {
            @Override
            public Observable<BaseResponse<CreateGroupResponses>> createObservable() {
                return service.getGroupInfo(input);
            }

            @Override
            public void onRequestSuccess(BaseResponse<CreateGroupResponses> response) {
                if (response.success) {
                    listener.onSuccess(response.result);
                } else {
                    // A response with success false carries no Throwable, so a plain Exception is
                    // built here and both kinds of failure reach the caller through the same
                    // onError.
                    listener.onError(new Exception("group info request failed"));
                }
            }

            @Override
            public void onRequestCompleted() {
            }

            @Override
            public void onRequestError(Throwable e) {
                listener.onError(e);
            }
        }.execute(groupId);
    }
}
