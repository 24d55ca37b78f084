/*
 * Tells the server to end the session, with requests going through an AuthInterceptor. logout runs
 * a LogoutTask whose observable calls the service's logout without arguments. A successful
 * response calls onSuccess and toasts the server message. Transport errors go to onError, and an
 * unsuccessful response reaches neither callback.
 */
package com.dorvolia.land.login.controller;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;

import rx.Observable;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;

public class LogoutController extends HttpClient<LogoutController.LogoutListener> {

    public LogoutController(Context context, LogoutListener logoutListener) {
        super(context, logoutListener);
    }

    public void logout() {
        // The empty string only fills the task's input, which createObservable never reads.
        new LogoutTask().execute("");
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    @Override
    public boolean isShowToast() {
        return false;
    }

    public class LogoutTask extends RequestTask<String, Object> {

        @Override
        public Observable<BaseResponse<Object>> createObservable() {
            return service.logout();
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

    public interface LogoutListener {
        void onStart();

        void onSuccess(BaseResponse<Object> response);

        void onError(Throwable throwable);
    }
}
