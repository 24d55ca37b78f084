/*
 * Sends a remove-members request through an AuthInterceptor-backed task and reports back only a
 * yes or no from the server, or the throwable when the call fails.
 */
package com.dorvolia.land.notice.controller;

import android.content.Context;

import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.notice.request.GroupMemberRequest;

import okhttp3.Interceptor;
import rx.Observable;
import unnamed.AuthInterceptor;

/**
 * 消息管理-删除群成员 (the owner removes members).
 */
public class DeleteMemberController extends HttpClient<DeleteMemberController.DeleteMemberListener> {

    public DeleteMemberController(Context context, DeleteMemberListener listener) {
        super(context, listener);
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    public void deleteMember(GroupMemberRequest request) {
        // The result type is Object because the reply's result is never read.
        new RequestTask<GroupMemberRequest, Object>() {
            @Override
            public Observable<BaseResponse<Object>> createObservable() {
                return service.deleteGroupMember(input);
            }

            @Override
            public void onRequestSuccess(BaseResponse<Object> response) {
                // Unlike group creation, a refusal is not an error here: success false arrives as
                // onResult(false), and onError is kept for failed calls.
                listener.onResult(response.success);
            }

            @Override
            public void onRequestCompleted() {
            }

            @Override
            public void onRequestError(Throwable e) {
                // Network or parsing failures end up here, not in onResult.
                listener.onError(e);
            }
        }.execute(request);
    }

    public interface DeleteMemberListener {
        void onStart();

        void onResult(boolean success);

        void onError(Throwable e);
    }
}
