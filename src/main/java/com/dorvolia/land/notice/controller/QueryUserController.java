/*
 * Looks up a contact's details by user id and returns them to a QueryUserListener as a PersonInfo.
 * queryUser runs a new inner QueryUserTask, which calls service.getContactInfo with the id. A
 * response with success true is then routed by its code: NoticeConstant.NET_OK sends the result to
 * onSuccess, NoticeConstant.NET_OVER logs out through LoginManager, and any other code leads to no
 * call. Errors from the request go to onError.
 */
package com.dorvolia.land.notice.controller;

import android.content.Context;
import android.text.TextUtils;

import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.notice.bean.NoticeConstant;
import com.dorvolia.land.notice.response.PersonInfo;

import rx.Observable;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;
import unnamed.LoginManager;

/**
 * 消息管理-查看好友详情
 */

public class QueryUserController extends HttpClient<QueryUserController.QueryUserListener> {
    public QueryUserController(Context context, QueryUserListener queryUserListener) {
        super(context, queryUserListener);
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    public void queryUser(String userId) {
        (new QueryUserTask()).execute(userId);
    }

    /**
     * An inner, non-static class, so it reads the outer controller's service and listener fields
     * directly.
     */
    public class QueryUserTask extends HttpClient<QueryUserListener>.RequestTask<String, PersonInfo> {
        public QueryUserTask() {
            super();
        }

        @Override
        public Observable<BaseResponse<PersonInfo>> createObservable() {
            return service.getContactInfo(input);
        }

        @Override
        public void onRequestCompleted() {
            listener.onStart();
        }

        @Override
        public void onRequestError(Throwable error) {
            listener.onError(error);
        }

        @Override
        public void onRequestSuccess(BaseResponse<PersonInfo> result) {
            // A null response or one with success false stops here, before the code is looked at,
            // so neither onSuccess nor the logout runs.
            if (result == null || !result.success)
                return;
            String code = result.code;
            if (TextUtils.equals(code, NoticeConstant.NET_OK)) {
                listener.onSuccess(result.result);
            } else if (TextUtils.equals(code, NoticeConstant.NET_OVER)) {
                LoginManager.getInstance().logout(true);
            }
        }
    }

    public interface QueryUserListener {
        void onStart();

        void onSuccess(PersonInfo result);

        void onError(Throwable error);
    }
}
