/*
 * Resends a chat message by its id and reports through a Callback. resend runs a RequestTask that
 * calls service.resendChatMessage with the id. The full BaseResponse of ResendResponse goes to
 * onResult, an error goes to onError, and onRequestCompleted is relayed to onComplete.
 * getInterceptor gives a new AuthInterceptor on each call.
 */
package com.dorvolia.land.notice.controller;

import android.content.Context;

import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.notice.bean.ResendResponse;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;
import rx.Observable;

/**
 * 我的消息-重新发送消息
 */

public class ResendController extends HttpClient<ResendController.Callback> {
    /**
     * Callback matches the task's three outcomes: a result, an error and completion.
     */
    public interface Callback {
        void onResult(BaseResponse<ResendResponse> t);

        void onError(Throwable e);

        void onComplete();
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    protected ResendController() {
        super(null);
    }

    public ResendController(Context context, Callback callback) {
        super(context, callback);
    }

    public void resend(String messageId) {
        new RequestTask<String, ResendResponse>() {
            @Override
            public Observable<BaseResponse<ResendResponse>> createObservable() {
                return service.resendChatMessage(input);
            }

            @Override
            public void onRequestSuccess(BaseResponse<ResendResponse> response) {
                // The listener gets the response without a success check and must read its success
                // flag before using the result.
                listener.onResult(response);
            }

            @Override
            public void onRequestCompleted() {
                listener.onComplete();
            }

            @Override
            public void onRequestError(Throwable e) {
                listener.onError(e);
            }
        }.execute(messageId);
    }
}
