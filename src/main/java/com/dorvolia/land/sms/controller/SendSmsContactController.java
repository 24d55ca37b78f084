/*
 * Sends an SMS described by a SendSmsRequest and relays the outcome to a SendSmsListener. sendSms
 * starts a new SendSmsTask for the request, and its createObservable hands the whole request
 * object to the inherited service's sendSms. The task callbacks pass errors and every non-null
 * response to the listener. The client uses the ApiInterceptor from getInterceptor.
 */
package com.dorvolia.land.sms.controller;

import android.content.Context;

import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.sms.request.SendSmsRequest;
import com.dorvolia.land.sms.response.SendSmsResponse;

import rx.Observable;

import unnamed.ApiInterceptor;
import okhttp3.Interceptor;

public class SendSmsContactController extends HttpClient<SendSmsContactController.SendSmsListener> {

    public SendSmsContactController(Context context, SendSmsListener listener) {
        super(context, listener);
    }

    /**
     * Each call starts its own task with the given request; nothing here checks that content,
     * mobile or receiver are set, so a bare request is sent as it is.
     */
    public void sendSms(SendSmsRequest request) {
        new SendSmsTask().execute(request);
    }

    @Override
    public Interceptor getInterceptor() {
        return new ApiInterceptor();
    }

    public class SendSmsTask extends RequestTask<SendSmsRequest, SendSmsResponse> {

        public SendSmsTask() {
            super();
        }

        @Override
        public Observable<BaseResponse<SendSmsResponse>> createObservable() {
            return service.sendSms(input);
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
        public void onRequestSuccess(BaseResponse<SendSmsResponse> baseResponse) {
            // Every non-null response is passed on: the listener tells a sent SMS from a failed one
            // by its success flag.
            if (baseResponse != null) {
                listener.onSuccess(baseResponse);
            }
        }

    }

    public interface SendSmsListener {
        void onStart();

        void onSuccess(BaseResponse<SendSmsResponse> response);

        void onError(Throwable error);
    }
}
