/*
 * Sends one create-group request per createGroup call through the shared HttpClient task with an
 * AuthInterceptor, and turns the outcome into one of two listener calls: onSuccess with the result
 * when the server reports success, onError otherwise, whether the server refused or the call
 * itself failed.
 */
package com.dorvolia.land.notice.controller;

import android.content.Context;

import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.notice.request.CreateGroupRequest;
import com.dorvolia.land.notice.response.CreateGroupResponses;

import okhttp3.Interceptor;
import rx.Observable;
import unnamed.AuthInterceptor;

/**
 * 消息管理-创建群: the signed-in user becomes the owner of a group of the given people and departments.
 */
public class CreateGroupController extends HttpClient<CreateGroupController.CreateGroupListener> {

    public CreateGroupController(Context context, CreateGroupListener listener) {
        super(context, listener);
    }

    @Override
    public Interceptor getInterceptor() {
        // A fresh interceptor is returned each time this method is called.
        return new AuthInterceptor();
    }

    public void createGroup(CreateGroupRequest request) {
        // Each call builds its own task; execute passes the request in as input, which
        // createObservable forwards to the service.
        new RequestTask<CreateGroupRequest, CreateGroupResponses>() {
            @Override
            public Observable<BaseResponse<CreateGroupResponses>> createObservable() {
                return service.createGroup(input);
            }

            @Override
            public void onRequestSuccess(BaseResponse<CreateGroupResponses> response) {
                // A reply with success false is turned into a RuntimeException, so onSuccess only
                // ever sees results of accepted requests.
                if (response.success) {
                    listener.onSuccess(response.result);
                } else {
                    listener.onError(new RuntimeException("create group failed"));
                }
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

    public interface CreateGroupListener {
        void onSuccess(CreateGroupResponses responses);

        void onStart();

        void onError(Throwable e);
    }
}
