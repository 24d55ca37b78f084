/*
 * Checks an SMS code for a phone number and reports to an IdentifySmsListener. identifySms runs an
 * IdentifySmsTask, which passes the request's code and phone as separate arguments to
 * authenticateIdentity. getInterceptor is not overridden here, so HttpClient's own choice applies.
 * A successful response calls onSuccess and toasts the server message. Transport errors go to
 * onError, and an unsuccessful response reaches neither callback.
 */
package com.dorvolia.land.login.controller;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.dorvolia.land.login.request.IdentifySmsRequest;
import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;

import rx.Observable;

public class IdentifySmsController extends HttpClient<IdentifySmsController.IdentifySmsListener> {

    public IdentifySmsController(Context context, IdentifySmsListener verifyCodeListener) {
        super(context, verifyCodeListener);
    }

    public void identifySms(IdentifySmsRequest request) {
        new IdentifySmsTask().execute(request);
    }


    public class IdentifySmsTask extends RequestTask<IdentifySmsRequest, Object> {

        @Override
        public Observable<BaseResponse<Object>> createObservable() {
            return service.authenticateIdentity(input.getCode(),input.getPhone());
        }

        @Override
        public void onRequestCompleted() {
            // The request-completed hook is forwarded to the listener's onStart.
            listener.onStart();

        }

        @Override
        public void onRequestSuccess(BaseResponse<Object> response) {
            if (response.success) {
                listener.onSuccess(response);
                ToastUtils.showShort(response.message);
            }
        }

        @Override
        public void onRequestError(Throwable e) {
            listener.onError(e);

        }
    }

    public interface IdentifySmsListener {
        void onStart();

        void onSuccess(BaseResponse<Object> response);

        void onError(Throwable throwable);
    }
}
