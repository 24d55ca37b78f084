/*
 * Sends a request to add users and departments to a group and reports the outcome to an
 * AddMemberListener. addMember builds a one-off RequestTask whose createObservable calls
 * service.addGroupMember with the request handed to execute. A completed call passes the
 * response's success flag to onResult, and an error goes to onError. getInterceptor gives a new
 * AuthInterceptor on each call.
 */
package com.dorvolia.land.notice.controller;

import com.dorvolia.land.network.controller.HttpClient;
import android.content.Context;
import com.dorvolia.land.network.model.BaseResponse;
import rx.Observable;
import com.dorvolia.land.notice.request.GroupMemberRequest;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;

/**
 * 发消息-添加成员
 */

public class AddMemberController extends HttpClient<AddMemberController.AddMemberListener> {
    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    protected AddMemberController() {
        super(null);
    }

    public AddMemberController(Context context, AddMemberListener listener) {
        super(context, listener);
    }

    public void addMember(GroupMemberRequest request) {
        new RequestTask<GroupMemberRequest, Object>() {
            @Override
            public Observable<BaseResponse<Object>> createObservable() {
                return service.addGroupMember(input);
            }

            @Override
            public void onRequestSuccess(BaseResponse<Object> response) {
                // Only the success flag is passed on; the response body itself is dropped here.
                listener.onResult(response.success);
            }

            @Override
            public void onRequestCompleted() {
            }

            @Override
            public void onRequestError(Throwable e) {
                listener.onError(e);
            }
        }.execute(request);
    }

    public interface AddMemberListener {
        void onResult(boolean success);

        void onError(Throwable e);
    }
}
