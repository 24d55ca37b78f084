/*
 * Loads one page of the current user's external contacts and reports it to a Callback. request
 * starts a new Task with a SearchMoreRequest. createObservable reads only its page number and page
 * size and passes them to service.getOutContacts, and the Task forwards completion, errors and the
 * whole BaseResponse<OutResponse>.
 */
package com.dorvolia.land.contact.controller;

import android.content.Context;

import com.dorvolia.land.contact.response.OutResponse;
import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.search.request.SearchMoreRequest;

import okhttp3.Interceptor;
import rx.Observable;
import unnamed.AuthInterceptor;

/**
 * A page of the current user's external contacts.
 */
public class OutContactController extends HttpClient<OutContactController.Callback> {

    public OutContactController(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    public void request(SearchMoreRequest request) {
        new Task().execute(request);
    }

    public class Task extends RequestTask<SearchMoreRequest, OutResponse> {

        @Override
        public Observable<BaseResponse<OutResponse>> createObservable() {
            // Only the two paging values are sent; any other field of the SearchMoreRequest is
            // ignored here. A null request would throw NullPointerException when its getters are
            // called.
            return service.getOutContacts(input.getPageNumber(), input.getPageSize());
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
