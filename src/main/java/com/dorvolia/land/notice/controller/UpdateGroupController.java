/*
 * Submits new group info, meaning the id, name and head image in an UpdateGroupInfoRequest, and
 * reports to an UpdateGroupListener. updateGroup runs a RequestTask that calls service.updateGroup
 * with the request. The response is typed with the same CreateGroupResponses used for group
 * details and goes whole to onResult, while an error goes to onError. getInterceptor gives a new
 * AuthInterceptor on each call.
 */
package com.dorvolia.land.notice.controller;

import com.dorvolia.land.network.controller.HttpClient;
import android.content.Context;
import com.dorvolia.land.network.model.BaseResponse;
import rx.Observable;
import com.dorvolia.land.notice.request.UpdateGroupInfoRequest;
import com.dorvolia.land.notice.response.CreateGroupResponses;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;

/**
 * 消息管理-修改群信息
 */

public class UpdateGroupController extends HttpClient<UpdateGroupController.UpdateGroupListener> {
    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    protected UpdateGroupController() {
        super(null);
    }

    public UpdateGroupController(Context context, UpdateGroupListener listener) {
        super(context, listener);
    }

    public void updateGroup(UpdateGroupInfoRequest request) {
        new RequestTask<UpdateGroupInfoRequest, CreateGroupResponses>() {
            @Override
            public Observable<BaseResponse<CreateGroupResponses>> createObservable() {
                return service.updateGroup(input);
            }

            @Override
            public void onRequestSuccess(BaseResponse<CreateGroupResponses> response) {
                // The listener gets the response without a success check and must read success
                // before using its result.
                listener.onResult(response);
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

    public interface UpdateGroupListener {
        void onResult(BaseResponse<CreateGroupResponses> baseResponses);

        void onStart();

        void onError(Throwable e);
    }
}
