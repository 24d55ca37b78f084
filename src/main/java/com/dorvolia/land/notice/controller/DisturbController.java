/*
 * Sends a do-not-disturb setting and reports back through a DisturbListener. setDisturb starts a
 * RequestTask that calls service.setDisturb with the given DisturbRequest. A completed call passes
 * the response's success flag to onSuccess, and an error goes to onError. isShowToast is
 * overridden to return false, and getInterceptor gives a new AuthInterceptor on each call.
 */
package com.dorvolia.land.notice.controller;

import com.dorvolia.land.network.controller.HttpClient;
import android.content.Context;
import com.dorvolia.land.network.model.BaseResponse;
import rx.Observable;
import com.dorvolia.land.notice.bean.DisturbRequest;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;

/**
 * 消息管理-免打扰设置
 */

public class DisturbController extends HttpClient<DisturbController.DisturbListener> {
    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    @Override
    public boolean isShowToast() {
        return false;
    }

    protected DisturbController() {
        super(null);
    }

    public DisturbController(Context context, DisturbListener listener) {
        super(context, listener);
    }

    public void setDisturb(DisturbRequest request) {
        new RequestTask<DisturbRequest, Object>() {
            @Override
            public Observable<BaseResponse<Object>> createObservable() {
                return service.setDisturb(input);
            }

            @Override
            public void onRequestSuccess(BaseResponse<Object> response) {
                // Only the boolean success flag reaches the listener, so a false value still
                // arrives through onSuccess rather than onError.
                listener.onSuccess(response.success);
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

    public interface DisturbListener {
        void onStart();

        void onSuccess(boolean success);

        void onError(Throwable e);
    }
}
