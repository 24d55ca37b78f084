/*
 * Sends a change-password request and reports the outcome to a ChangePwdListener. changePassword
 * runs a ChangePwdTask on the request; the task maps it to the service's changePassword call, and
 * requests go through an AuthInterceptor. A successful response calls onSuccess and then toasts
 * the server message. Transport errors go to onError, and a response marked unsuccessful calls
 * neither.
 */
package com.dorvolia.land.login.controller;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.dorvolia.land.login.request.ChangePwdRequest;
import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;

import rx.Observable;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;

public class ChangePwdController extends HttpClient<ChangePwdController.ChangePwdListener> {

    public ChangePwdController(Context context, ChangePwdListener changePwdListener) {
        super(context, changePwdListener);
    }

    public void changePassword(ChangePwdRequest request) {
        new ChangePwdTask().execute(request);
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    public class ChangePwdTask extends RequestTask<ChangePwdRequest, Object> {

        @Override
        public Observable<BaseResponse<Object>> createObservable() {
            return service.changePassword(input);
        }

        @Override
        public void onRequestCompleted() {
            listener.onStart();

        }

        @Override
        public void onRequestSuccess(BaseResponse<Object> response) {
            if (response.success) {
                listener.onSuccess(response);
                ToastUtils.showShort(response.message);
            }
        }

        @Override
        public void onRequestError(Throwable e) {
            listener.onError(e);

        }
    }

    public interface ChangePwdListener {
        void onStart();

        void onSuccess(BaseResponse<Object> response);

        void onError(Throwable throwable);
    }
}
