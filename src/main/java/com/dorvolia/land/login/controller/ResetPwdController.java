/*
 * Sets a new password for a phone number and reports to a ResetPwdListener. resetPassword runs a
 * ResetPwdTask, which passes the request's new password and phone as separate arguments to the
 * service's resetPassword. No getInterceptor override is made here, so HttpClient's own choice
 * applies. Success calls onSuccess and toasts the server message. Transport errors go to onError,
 * and an unsuccessful response reaches neither callback.
 */
package com.dorvolia.land.login.controller;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.dorvolia.land.login.request.ResetPwdRequest;
import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;

import rx.Observable;

public class ResetPwdController extends HttpClient<ResetPwdController.ResetPwdListener> {

    public ResetPwdController(Context context, ResetPwdListener pwdListener) {
        super(context, pwdListener);
    }

    public void resetPassword(ResetPwdRequest request) {
        new ResetPwdTask().execute(request);
    }

    public class ResetPwdTask extends RequestTask<ResetPwdRequest, Object> {

        @Override
        public Observable<BaseResponse<Object>> createObservable() {
            return service.resetPassword(input.getNewPassword(), input.getPhone());
        }

        @Override
        public void onRequestCompleted() {
            // The request-completed hook is forwarded to the listener's onStart.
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

    public interface ResetPwdListener {
        void onStart();

        void onSuccess(BaseResponse<Object> response);

        void onError(Throwable throwable);
    }
}
