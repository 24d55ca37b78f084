/*
 * Asks for further group results for a SearchMoreRequest through a one-off HttpClient RequestTask.
 * The observable calls service.searchMoreGroups with the whole request. The full BaseResponse
 * wrapping a SearchMoreGroupResponse goes to onSuccess without any check of its flag, and
 * transport errors go to onError.
 */
package com.dorvolia.land.search.controller;

import com.dorvolia.land.network.controller.HttpClient;
import android.content.Context;
import com.dorvolia.land.network.model.BaseResponse;
import rx.Observable;
import com.dorvolia.land.search.request.SearchMoreRequest;
import com.dorvolia.land.search.response.SearchMoreGroupResponse;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;

public class SearchMoreGroupController extends HttpClient<SearchMoreGroupController.ResultCallback> {

    protected SearchMoreGroupController() {
        super(null);
    }

    /**
     * Returns a new AuthInterceptor every time HttpClient calls this hook.
     */
    @Override
    public Interceptor getInterceptor() {

        return new AuthInterceptor();
    }

    public SearchMoreGroupController(Context context, ResultCallback listener) {
        super(context, listener);
    }

    /**
     * Each call builds its own task and hands the unchanged request to execute, so the paging
     * fields must be set beforehand.
     */
    public void search(SearchMoreRequest request) {
        new RequestTask<SearchMoreRequest, SearchMoreGroupResponse>() {
            @Override
            public Observable<BaseResponse<SearchMoreGroupResponse>> createObservable() {
                return service.searchMoreGroups(input);
            }

            @Override
            public void onRequestSuccess(BaseResponse<SearchMoreGroupResponse> response) {
                // The callback receives the raw response and must check its success flag and
                // records itself.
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

        void onSuccess(BaseResponse<SearchMoreGroupResponse> response);

        void onError(Throwable e);
    }
}
