/*
 * Searches the group contact list for a keyword and returns the matches to a SearchGroupListener.
 * search runs a RequestTask that calls service.searchOrgContact with the keyword. The raw
 * BaseResponse of SearchGroupContactInfo goes to onSuccess, and an error goes to onError.
 * getInterceptor gives a new AuthInterceptor on each call.
 */
package com.dorvolia.land.notice.controller;

import com.dorvolia.land.network.controller.HttpClient;
import android.content.Context;
import com.dorvolia.land.network.model.BaseResponse;
import rx.Observable;
import com.dorvolia.land.notice.bean.SearchGroupContactInfo;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;

/**
 * 消息管理-搜索群通讯录
 */

public class SearchGroupContactController extends HttpClient<SearchGroupContactController.SearchGroupListener> {
    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    protected SearchGroupContactController() {
        super(null);
    }

    public SearchGroupContactController(Context context, SearchGroupListener listener) {
        super(context, listener);
    }

    /**
     * Each call builds a new task, so repeated calls each send their own request.
     */
    public void search(String keyWord) {
        new RequestTask<String, SearchGroupContactInfo>() {
            @Override
            public Observable<BaseResponse<SearchGroupContactInfo>> createObservable() {
                return service.searchOrgContact(input);
            }

            @Override
            public void onRequestSuccess(BaseResponse<SearchGroupContactInfo> response) {
                // Passed on without a success check, so a response with success false also reaches
                // the listener through onSuccess.
                listener.onSuccess(response);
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

    public interface SearchGroupListener {
        void onSuccess(BaseResponse<SearchGroupContactInfo> response);

        void onError(Throwable e);

        void onStart();
    }
}
