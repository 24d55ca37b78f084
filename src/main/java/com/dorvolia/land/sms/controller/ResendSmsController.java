/*
 * Asks the server to resend an SMS identified by a message id and relays the outcome to a
 * ResendSmsListener. resendSms starts a new ResendSmsTask for each call. The task's
 * createObservable calls resendSms on the inherited service with that id, and its callbacks
 * forward the throwable or the response to the listener. Requests pass through the ApiInterceptor
 * returned by getInterceptor.
 */
package com.dorvolia.land.sms.controller;

import android.content.Context;

import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.sms.response.SendSmsResponse;

import rx.Observable;

import unnamed.ApiInterceptor;
import okhttp3.Interceptor;

public class ResendSmsController extends HttpClient<ResendSmsController.ResendSmsListener> {

    public ResendSmsController(Context context, ResendSmsController.ResendSmsListener listener) {
        super(context, listener);
    }

    /**
     * There is no guard against a repeated id: two calls send two resend requests.
     */
    public void resendSms(String messageId) {
        new ResendSmsTask().execute(messageId);
    }

    @Override
    public Interceptor getInterceptor() {
        return new ApiInterceptor();
    }

    public class ResendSmsTask extends RequestTask<String, SendSmsResponse> {

        public ResendSmsTask() {
            super();
        }

        @Override
        public Observable<BaseResponse<SendSmsResponse>> createObservable() {
            return service.resendSms(input);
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

    public interface ResendSmsListener {
        void onStart();

        void onSuccess(BaseResponse<SendSmsResponse> response);

        /**
         * Receives the failures that the request task reports as errors; a response the server
         * marks unsuccessful comes through onSuccess instead.
         */
        void onError(Throwable error);
    }
}
