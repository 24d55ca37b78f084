/*
 * Sends one AddReasonRequest to the contact service and reports the outcome to a Callback. Each
 * call to request builds a new Task and executes it with the request object. The Task turns that
 * input into the service.addOutContact observable and relays completion, error and success to the
 * callback given to the constructor. Success hands over the whole BaseResponse, whose payload is
 * untyped.
 */
package com.dorvolia.land.contact.controller;

import android.content.Context;

import com.dorvolia.land.contact.request.AddReasonRequest;
import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;

import okhttp3.Interceptor;
import rx.Observable;
import unnamed.AuthInterceptor;

/**
 * Sends a request to add a user as an external contact, with its reason.
 */
public class AddOutReasonController extends HttpClient<AddOutReasonController.Callback> {

    public AddOutReasonController(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public Interceptor getInterceptor() {
        // A fresh AuthInterceptor is returned on each call.
        return new AuthInterceptor();
    }

    public void request(AddReasonRequest request) {
        new Task().execute(request);
    }

    public class Task extends RequestTask<AddReasonRequest, Object> {

        @Override
        public Observable<BaseResponse<Object>> createObservable() {
            return service.addOutContact(input);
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
            listener.onSuccess(response);
        }
    }

    public interface Callback {
        void onComplete();

        void onSuccess(BaseResponse<Object> result);

        void onError(Throwable e);
    }
}
