/*
 * Loads one level of the organisation tree for a department id and hands its OrgResponse to a
 * Callback. request starts a new Task with the id, createObservable passes it to
 * service.getDepartment, and the Task forwards completion and errors unchanged. Unlike the
 * controllers that return a whole BaseResponse, onSuccess here unwraps response.result, so the
 * callback never sees the response's other fields.
 */
package com.dorvolia.land.contact.controller;

import android.content.Context;

import com.dorvolia.land.contact.response.OrgResponse;
import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;

import okhttp3.Interceptor;
import rx.Observable;
import unnamed.AuthInterceptor;

/**
 * One level of the organisation: the departments and people under departId ("" is the company's top level).
 */
public class CurrentDepartController extends HttpClient<CurrentDepartController.Callback> {

    public CurrentDepartController(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    public void request(String departId) {
        new Task().execute(departId);
    }

    public class Task extends RequestTask<String, OrgResponse> {

        @Override
        public Observable<BaseResponse<OrgResponse>> createObservable() {
            return service.getDepartment(input);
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
        public void onRequestSuccess(BaseResponse<OrgResponse> response) {
            // There is no null check, so whatever result holds, null included, reaches onSuccess.
            listener.onSuccess(response.result);
        }
    }

    public interface Callback {
        void onComplete();

        void onSuccess(OrgResponse result);

        void onError(Throwable e);
    }
}
