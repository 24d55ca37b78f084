/*
 * Sends a keyword search through HttpClient's RequestTask and reports the outcome to a
 * SearchListener. search builds a one-off task whose observable calls service.search. A response
 * with its success flag set hands only its result to onSuccess. A false flag or a transport error
 * both arrive at onError.
 */
package com.dorvolia.land.search.controller;

import com.dorvolia.land.network.controller.HttpClient;
import android.content.Context;
import com.dorvolia.land.network.model.BaseResponse;
import rx.Observable;
import com.dorvolia.land.search.response.SearchResponse;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;

public class SearchController extends HttpClient<SearchController.SearchListener> {

    protected SearchController() {
        super(null);
    }

    /**
     * Returns a new AuthInterceptor each time HttpClient asks for one.
     */
    @Override
    public Interceptor getInterceptor() {

        return new AuthInterceptor();
    }

    public SearchController(Context context, SearchListener listener) {
        super(context, listener);
    }

    /**
     * A new anonymous task is built on every call, and the keyword is handed to execute at the
     * end.
     */
    public void search(String keyWord) {
        new RequestTask<String, SearchResponse>() {
            @Override
            public Observable<BaseResponse<SearchResponse>> createObservable() {
                return service.search(input);
            }

            @Override
            public void onRequestSuccess(BaseResponse<SearchResponse> response) {
                // When the flag is false, onError receives a plain Exception with a fixed message
                // and nothing from the response itself.
                if (response.success) {
                    listener.onSuccess(response.result);
                } else {
                    listener.onError(new Exception("Search request was not successful"));
                }
            }

            @Override
            public void onRequestCompleted() {
            }

            @Override
            public void onRequestError(Throwable e) {
                listener.onError(e);
            }
        }.execute(keyWord);
    }

    public interface SearchListener {
        void onSuccess(SearchResponse response);

        void onError(Throwable e);
    }
}
