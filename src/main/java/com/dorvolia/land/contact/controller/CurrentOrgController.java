/*
 * Fetches the current user's organisation and hands its OrgInfo to a Callback. execute starts a
 * new Task that calls service.getCurrentOrg and forwards completion and errors. On success the
 * Task unwraps response.result before calling onSuccess.
 */
package com.dorvolia.land.contact.controller;

import android.content.Context;

import com.dorvolia.land.contact.response.OrgInfo;
import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;

import okhttp3.Interceptor;
import rx.Observable;
import unnamed.AuthInterceptor;

/**
 * The organisation (department) the current user belongs to, with its path from the company.
 */
public class CurrentOrgController extends HttpClient<CurrentOrgController.Callback> {

    public CurrentOrgController(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    public void execute() {
        // createObservable never reads input, as getCurrentOrg takes no argument, so the string
        // passed to execute has no effect on the call.
        new Task().execute("");
    }

    public class Task extends RequestTask<String, OrgInfo> {

        @Override
        public Observable<BaseResponse<OrgInfo>> createObservable() {
            return service.getCurrentOrg();
        }

        @Override
        public void onRequestCompleted() {
            listener.onComplete();
        }

        @Override
        public void onRequestError(Throwable e) {
            listener.onError(e);
        }

        @Override
        public void onRequestSuccess(BaseResponse<OrgInfo> response) {
            // Unwrapped like CurrentDepartController: onSuccess gets result, not the BaseResponse.
            listener.onSuccess(response.result);
        }
    }

    public interface Callback {
        void onComplete();

        void onSuccess(OrgInfo result);

        void onError(Throwable e);
    }
}
