/*
 * Asks for further contact results for a SearchMoreRequest through a one-off HttpClient
 * RequestTask. The observable calls service.searchMoreContacts with the whole request. The
 * complete BaseResponse goes to onSuccess with no check of its success flag, and transport errors
 * go to onError.
 */
package com.dorvolia.land.search.controller;

import com.dorvolia.land.network.controller.HttpClient;
import android.content.Context;
import com.dorvolia.land.network.model.BaseResponse;
import rx.Observable;
import com.dorvolia.land.notice.bean.SearchGroupContactInfo;
import com.dorvolia.land.search.request.SearchMoreRequest;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;

/**
 * 搜索更多联系人
 */
public class SearchMoreContactController extends HttpClient<SearchMoreContactController.ResultCallback> {

    protected SearchMoreContactController() {
        super(null);
    }

    /**
     * Returns a new AuthInterceptor whenever HttpClient calls this hook.
     */
    @Override
    public Interceptor getInterceptor() {

        return new AuthInterceptor();
    }

    public SearchMoreContactController(Context context, ResultCallback listener) {
        super(context, listener);
    }

    /**
     * The request object is passed on unchanged, so its keyword and string paging fields must be
     * set before the call.
     */
    public void search(SearchMoreRequest request) {
        new RequestTask<SearchMoreRequest, SearchGroupContactInfo>() {
            @Override
            public Observable<BaseResponse<SearchGroupContactInfo>> createObservable() {
                return service.searchMoreContacts(input);
            }

            @Override
            public void onRequestSuccess(BaseResponse<SearchGroupContactInfo> response) {
                // The callback must inspect the response's success flag and its result itself.
                listener.onSuccess(response);
            }

            @Override
            public void onRequestCompleted() {
            }

            @Override
            public void onRequestError(Throwable e) {
                listener.onError(e);
            }
        }.execute(request);
    }

    public interface ResultCallback {
        void onStart();

        void onSuccess(BaseResponse<SearchGroupContactInfo> response);

        void onError(Throwable e);
    }
}
