/*
 * Searches the current user's company for people by a keyword and reports the matches to a
 * Callback. request starts a new Task with the keyword and createObservable hands it to
 * service.searchOrgContact. The Task forwards completion, errors and the whole
 * BaseResponse<SearchGroupContactInfo> to the callback.
 */
package com.dorvolia.land.contact.controller;

import android.content.Context;

import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.notice.bean.SearchGroupContactInfo;

import okhttp3.Interceptor;
import rx.Observable;
import unnamed.AuthInterceptor;

/**
 * Finds the people of the current user's company by name or phone.
 */
public class SearchOrgContactController extends HttpClient<SearchOrgContactController.Callback> {

    public SearchOrgContactController(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    public void request(String keyword) {
        // The keyword is sent unchanged: it is not trimmed or checked, so an empty or null keyword
        // goes to the service as given.
        new Task().execute(keyword);
    }

    public class Task extends RequestTask<String, SearchGroupContactInfo> {

        @Override
        public Observable<BaseResponse<SearchGroupContactInfo>> createObservable() {
            return service.searchOrgContact(input);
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
        public void onRequestSuccess(BaseResponse<SearchGroupContactInfo> response) {
            // SearchGroupContactInfo comes from the notice package, not from the contact responses
            // the other controllers use.
            listener.onSuccess(response);
        }
    }

    public interface Callback {
        void onComplete();

        void onSuccess(BaseResponse<SearchGroupContactInfo> result);

        void onError(Throwable e);
    }
}
