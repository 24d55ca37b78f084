/*
 * Looks up users by a keyword and reports the matches to a Callback as an OutResponse, the same
 * type OutContactController uses for a page of external contacts. request starts a new Task with
 * the keyword and createObservable passes it to service.searchOutContact. The Task forwards
 * completion, errors and the whole BaseResponse.
 */
package com.dorvolia.land.contact.controller;

import android.content.Context;

import com.dorvolia.land.contact.response.OutResponse;
import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;

import okhttp3.Interceptor;
import rx.Observable;
import unnamed.AuthInterceptor;

/**
 * Finds the users with a phone number, to add one as an external contact.
 */
public class SearchOutContactController extends HttpClient<SearchOutContactController.Callback> {

    public SearchOutContactController(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public Interceptor getInterceptor() {
        // A new AuthInterceptor is built on each call.
        return new AuthInterceptor();
    }

    public void request(String keyword) {
        // The keyword goes out unchanged, with no trimming or empty check.
        new Task().execute(keyword);
    }

    public class Task extends RequestTask<String, OutResponse> {

        @Override
        public Observable<BaseResponse<OutResponse>> createObservable() {
            return service.searchOutContact(input);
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
        public void onRequestSuccess(BaseResponse<OutResponse> response) {
            listener.onSuccess(response);
        }
    }

    public interface Callback {
        void onComplete();

        void onSuccess(BaseResponse<OutResponse> result);

        void onError(Throwable e);
    }
}
