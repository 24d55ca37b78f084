/*
 * Loads the member list of a group as OrgInfo records for a QueryMemberListener. queryMembers runs
 * a RequestTask that calls service.getGroupMembers with the group id. Only a response marked
 * success reaches onSuccess, with its result list, and errors raised by the request go to onError.
 * getInterceptor gives a new AuthInterceptor on each call.
 */
package com.dorvolia.land.notice.controller;

import com.dorvolia.land.network.controller.HttpClient;
import android.content.Context;
import com.dorvolia.land.network.model.BaseResponse;
import rx.Observable;
import java.util.List;
import com.dorvolia.land.contact.response.OrgInfo;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;

/**
 * 消息管理-查询群的成员
 */

public class QueryMemberController extends HttpClient<QueryMemberController.QueryMemberListener> {
    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    protected QueryMemberController() {
        super(null);
    }

    public QueryMemberController(Context context, QueryMemberListener listener) {
        super(context, listener);
    }

    public void queryMembers(String groupId) {
        new RequestTask<String, List<OrgInfo>>() {
            @Override
            public Observable<BaseResponse<List<OrgInfo>>> createObservable() {
                return service.getGroupMembers(input);
            }

            @Override
            public void onRequestSuccess(BaseResponse<List<OrgInfo>> response) {
                // Only a response with success true is passed on, and its result list goes to the
                // listener as it is.
                if (response.success) {
                    listener.onSuccess(response.result);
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

    public interface QueryMemberListener {
        void onStart();

        void onSuccess(List<OrgInfo> orgInfoList);

        void onError(Throwable e);
    }
}
