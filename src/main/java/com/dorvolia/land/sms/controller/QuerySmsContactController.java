/*
 * Sends a keyword query for SMS contacts through the inherited HttpClient service and relays the
 * outcome to a QuerySmsListener. queryContacts starts a new QuerySmsTask for each call. Its
 * createObservable issues querySmsContact with the task input, onRequestError hands the throwable
 * to the listener, and onRequestSuccess filters responses before calling onSuccess. getInterceptor
 * supplies a new ApiInterceptor for the client.
 */
package com.dorvolia.land.sms.controller;

import android.content.Context;
import android.text.TextUtils;

import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.notice.bean.NoticeConstant;
import com.dorvolia.land.sms.response.SearchSmsInfo;

import rx.Observable;

import unnamed.ApiInterceptor;
import okhttp3.Interceptor;

public class QuerySmsContactController extends HttpClient<QuerySmsContactController.QuerySmsListener> {

    public QuerySmsContactController(Context context, QuerySmsContactController.QuerySmsListener listener) {
        super(context, listener);
    }

    public void queryContacts(String keyword) {
        new QuerySmsTask().execute(keyword);
    }

    @Override
    public Interceptor getInterceptor() {
        return new ApiInterceptor();
    }

    public class QuerySmsTask extends RequestTask<String, SearchSmsInfo> {

        public QuerySmsTask() {
            super();
        }

        @Override
        public Observable<BaseResponse<SearchSmsInfo>> createObservable() {
            return service.querySmsContact(input);
        }

        @Override
        public void onRequestCompleted() {
            listener.onStart();
        }

        @Override
        public void onRequestError(Throwable throwable) {
            listener.onError(throwable);
        }

        @Override
        public void onRequestSuccess(BaseResponse<SearchSmsInfo> baseResponse) {
            // Only non-null responses with success set and a code equal to NET_OK get through. A
            // response with a false success flag produces no callback at all, unlike the send and
            // resend controllers, which pass every non-null response on.
            if (baseResponse != null && baseResponse.success
                    && TextUtils.equals(baseResponse.code, NoticeConstant.NET_OK)) {
                listener.onSuccess(baseResponse);
            }
        }
    }

    public interface QuerySmsListener {
        void onStart();

        void onSuccess(BaseResponse<SearchSmsInfo> response);

        void onError(Throwable error);
    }
}
