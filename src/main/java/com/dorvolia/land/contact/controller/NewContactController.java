/*
 * Loads the contact requests addressed to the current user and reports them to a Callback. request
 * starts a new Task whose createObservable calls service.getNewContacts. The Task forwards
 * completion, errors and the whole BaseResponse to the callback, typed as a NewContactResponse
 * that lists NewContactInfo records.
 */
package com.dorvolia.land.contact.controller;

import android.content.Context;

import com.dorvolia.land.contact.response.NewContactResponse;
import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;

import okhttp3.Interceptor;
import rx.Observable;
import unnamed.AuthInterceptor;

/**
 * The requests other users sent to add the current user as an external contact.
 */
public class NewContactController extends HttpClient<NewContactController.Callback> {

    public NewContactController(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    public void request() {
        // getNewContacts takes no argument and createObservable never reads input, so the string
        // given to execute changes nothing.
        new Task().execute("");
    }

    public class Task extends RequestTask<String, NewContactResponse> {

        @Override
        public Observable<BaseResponse<NewContactResponse>> createObservable() {
            return service.getNewContacts();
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
        public void onRequestSuccess(BaseResponse<NewContactResponse> response) {
            listener.onSuccess(response);
        }
    }

    public interface Callback {
        void onComplete();

        void onSuccess(BaseResponse<NewContactResponse> result);

        void onError(Throwable e);
    }
}
