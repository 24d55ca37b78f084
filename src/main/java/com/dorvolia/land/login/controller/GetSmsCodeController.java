/*
 * Requests an SMS code for a phone number and reports to a GetSmsCodeListener. sendSmsCode runs a
 * GetSmsCodeTask whose observable calls requestSmsCode with the phone. No getInterceptor override
 * appears here, so HttpClient's own choice applies. A successful response calls onSuccess and then
 * toasts the server message. An unsuccessful one calls onError with null, while transport errors
 * pass their throwable.
 */
package com.dorvolia.land.login.controller;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;

import rx.Observable;

public class GetSmsCodeController extends HttpClient<GetSmsCodeController.GetSmsCodeListener> {

    public GetSmsCodeController(Context context, GetSmsCodeListener listener) {
        super(context, listener);
    }

    public void sendSmsCode(String phone){
        new GetSmsCodeTask().execute(phone);
    }

    public class GetSmsCodeTask extends RequestTask<String, Object> {

        @Override
        public Observable<BaseResponse<Object>> createObservable() {
            return service.requestSmsCode(input);
        }

        @Override
        public void onRequestCompleted() {
            listener.onStart();

        }

        @Override
        public void onRequestSuccess(BaseResponse<Object> response) {
            if (response.success) {
                listener.onSuccess(response);
                ToastUtils.showShort(response.message);
            } else {
                // Listeners must accept a null throwable, since this path carries no exception.
                listener.onError(null);
            }
        }

        @Override
        public void onRequestError(Throwable e) {
            listener.onError(e);

        }
    }

    public interface GetSmsCodeListener{
        public void onStart();
        public void onSuccess(BaseResponse<Object> response);
        public void onError(Throwable e);
    }
}
