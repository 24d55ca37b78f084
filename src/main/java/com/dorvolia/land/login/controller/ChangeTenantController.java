/*
 * Asks the server to switch the session to another tenant by id, with requests going through a
 * TenantInterceptor. changeTenant runs a ChangeTenantTask on the id, and the task maps it to the
 * service's switchTenant call. A successful response passes the new LoginResponse to onSuccess. An
 * unsuccessful one calls onError with null while transport errors pass their throwable, so
 * listeners must accept a null throwable.
 */
package com.dorvolia.land.login.controller;

import android.content.Context;

import com.dorvolia.land.login.response.LoginResponse;
import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;

import rx.Observable;

import okhttp3.Interceptor;
import unnamed.TenantInterceptor;

public class ChangeTenantController extends HttpClient<ChangeTenantController.ChangeTenantListener> {

    public ChangeTenantController(Context context, ChangeTenantListener changeTenantListener) {
        super(context, changeTenantListener);
    }

    public void changeTenant(String tenantId) {
        new ChangeTenantTask().execute(tenantId);
    }

    @Override
    public Interceptor getInterceptor() {
        return new TenantInterceptor();
    }

    public class ChangeTenantTask extends RequestTask<String, LoginResponse> {

        @Override
        public Observable<BaseResponse<LoginResponse>> createObservable() {
            return service.switchTenant(input);
        }

        @Override
        public void onRequestCompleted() {
            listener.onStart();

        }

        @Override
        public void onRequestSuccess(BaseResponse<LoginResponse> response) {
            // Both activities that use this controller finish only from onSuccess, so this branch
            // decides whether a switch takes effect.
            if (response.success) {
                listener.onSuccess(response);
            } else {
                listener.onError(null);
            }
        }

        @Override
        public void onRequestError(Throwable e) {
            listener.onError(e);

        }
    }

    public interface ChangeTenantListener {
        void onStart();

        void onSuccess(BaseResponse<LoginResponse> response);

        void onError(Throwable throwable);
    }
}
