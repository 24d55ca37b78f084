/*
 * Sends an add-contact request for a phone string and reports its outcome to an
 * AddSmsContactListener. Each addContact call runs a new AddSmsContactTask. The task's
 * createObservable builds the call on the inherited service, and its callbacks forward errors and
 * accepted responses to the listener held by HttpClient. The client's interceptor comes from
 * getInterceptor.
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

/**
 * Sends one add-contact request per addContact call and reports start, error and accepted
 * results to the listener.
 */
public class AddSmsContactController extends HttpClient<AddSmsContactController.AddSmsContactListener> {

    public AddSmsContactController(Context context, AddSmsContactListener listener) {
        super(context, listener);
    }

    /**
     * A new task is made for each call, so repeated calls send repeated requests; nothing here
     * checks or trims the phone string.
     */
    public void addContact(String phone) {
        new AddSmsContactTask().execute(phone);
    }

    @Override
    public Interceptor getInterceptor() {
        return new ApiInterceptor();
    }

    public class AddSmsContactTask extends RequestTask<String, SearchSmsInfo> {

        public AddSmsContactTask() {
            super();
        }

        @Override
        public Observable<BaseResponse<SearchSmsInfo>> createObservable() {
            return service.addSmsContact(input);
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
            // A response reaches onSuccess only when it is non-null, flagged successful and
            // carries the NET_OK code; any other response is dropped without a listener call, so
            // the caller hears nothing.
            if (baseResponse != null && baseResponse.success
                    && TextUtils.equals(baseResponse.code, NoticeConstant.NET_OK)) {
                listener.onSuccess(baseResponse);
            }
        }
    }

    public interface AddSmsContactListener {
        void onStart();

        void onSuccess(BaseResponse<SearchSmsInfo> response);

        void onError(Throwable error);
    }
}
