/*
 * Signs a user in and reports to a LoginListener, with requests going through a HeaderInterceptor.
 * login runs a LoginTask whose observable passes the whole LoginRequest to the service's login
 * call. Transport errors go to onError, and an unsuccessful response reaches neither callback.
 */
package com.dorvolia.land.login.controller;

import android.content.Context;

import com.dorvolia.land.login.request.LoginRequest;
import com.dorvolia.land.login.response.LoginResponse;
import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;

import rx.Observable;

import unnamed.HeaderInterceptor;
import okhttp3.Interceptor;

public class LoginController extends HttpClient<LoginController.LoginListener> {

    public LoginController(Context context, LoginListener loginListener) {
        super(context, loginListener);
    }

    public void login(LoginRequest request) {
        new LoginTask().execute(request);
    }

    @Override
    public Interceptor getInterceptor() {
        return new HeaderInterceptor();
    }

    public class LoginTask extends RequestTask<LoginRequest, LoginResponse> {

        @Override
        public Observable<BaseResponse<LoginResponse>> createObservable() {
            return service.login(input);
        }

        @Override
        public void onRequestCompleted() {
            listener.onStart();

        }

        @Override
        public void onRequestSuccess(BaseResponse<LoginResponse> response) {
            if (response.success) {
                // Unlike the other controllers here, the listener gets only the result, not the
                // BaseResponse, so the server message is not passed on; result is handed over even
                // if it is null.
                listener.onSuccess(response.result);
            }
        }

        @Override
        public void onRequestError(Throwable e) {
            listener.onError(e);

        }
    }

    public interface LoginListener {
        void onStart();

        void onSuccess(LoginResponse response);

        void onError(Throwable throwable);
    }
}
