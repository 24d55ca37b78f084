/*
 * Sends a quit request for a group id and reports to a QuitListener. quitGroup runs a RequestTask
 * that calls service.quitGroup with the id. A completed call hands the whole BaseResponse to
 * onSuccess, and an error goes to onError. getInterceptor gives a new AuthInterceptor on each
 * call.
 */
package com.dorvolia.land.notice.controller;

import com.dorvolia.land.network.controller.HttpClient;
import android.content.Context;
import com.dorvolia.land.network.model.BaseResponse;
import rx.Observable;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;

/**
 * 消息管理-退群
 */

public class QuitController extends HttpClient<QuitController.QuitListener> {
    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    protected QuitController() {
        super(null);
    }

    public QuitController(Context context, QuitListener listener) {
        super(context, listener);
    }

    public void quitGroup(String groupId) {
        new RequestTask<String, Object>() {
            @Override
            public Observable<BaseResponse<Object>> createObservable() {
                return service.quitGroup(input);
            }

            @Override
            public void onRequestSuccess(BaseResponse<Object> response) {
                // The raw response is passed on, so the listener must check its success flag
                // itself.
                listener.onSuccess(response);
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

    public interface QuitListener {
        void onStart();

        void onSuccess(BaseResponse response);

        void onError(Throwable e);
    }
}
