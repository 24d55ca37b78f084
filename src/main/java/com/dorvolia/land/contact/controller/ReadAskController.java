/*
 * Runs one call to service.readContactAsks through a new Task on each execute. The Task relays
 * completion, errors and the untyped BaseResponse to the Callback given at construction.
 */
package com.dorvolia.land.contact.controller;

import android.content.Context;

import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;

import okhttp3.Interceptor;
import rx.Observable;
import unnamed.AuthInterceptor;

/**
 * Marks the current user's new contact requests read.
 */
public class ReadAskController extends HttpClient<ReadAskController.Callback> {

    public ReadAskController(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    public void execute() {
        // readContactAsks takes no argument and createObservable never reads input, so the empty
        // string passed here has no effect.
        new Task().execute("");
    }

    public class Task extends RequestTask<String, Object> {

        @Override
        public Observable<BaseResponse<Object>> createObservable() {
            return service.readContactAsks();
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
        public void onRequestSuccess(BaseResponse<Object> response) {
            // The payload is Object, so callers can only inspect the BaseResponse itself.
            listener.onSuccess(response);
        }
    }

    public interface Callback {
        void onComplete();

        void onSuccess(BaseResponse<Object> result);

        void onError(Throwable e);
    }
}
