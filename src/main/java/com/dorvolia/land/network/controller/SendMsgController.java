/*
 * Sends one chat message. send wraps the request in an anonymous RequestTask whose call passes six
 * request fields to sendChatMessage, and turns the reply's success flag into a status string for
 * the callback. getInterceptor swaps the default header interceptor for SendMsgInterceptor, so
 * every call from this controller carries those headers.
 */
package com.dorvolia.land.network.controller;

import android.content.Context;

import com.dorvolia.land.android.model.ResultBody;
import com.dorvolia.land.android.model.SendMsgRequest;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.network.retrofit.SendMsgInterceptor;

import okhttp3.Interceptor;
import rx.Observable;

public class SendMsgController extends HttpClient<SendMsgController.Callback> {
    /**
     * status is "MSG_SUCCESS" when the server took the message, else "MSG_FAIL"; body may then be
     * null.
     */
    public interface Callback {
        void onResult(String status, ResultBody body);

        void onError(Throwable e);

        void onComplete();
    }

    @Override
    public Interceptor getInterceptor() {
        return new SendMsgInterceptor();
    }

    /**
     * Passes a null context and sets no callback, so listener stays null.
     */
    protected SendMsgController(){
        super(null);
    }

    public SendMsgController(Context context, Callback callback) {
        super(context, callback);
    }

    public void send(SendMsgRequest request) {
        new RequestTask<SendMsgRequest, ResultBody>() {
            @Override
            public Observable<BaseResponse<ResultBody>> createObservable() {
                // input is the SendMsgRequest given to execute at the end of send.
                return service.sendChatMessage(input.getChatType(), input.getSender(), input.getReceiver(),
                        input.getGroupId(), input.getAction(), input.getContent());
            }

            @Override
            public void onRequestSuccess(BaseResponse<ResultBody> response) {
                // The status depends on response.success rather than code. A reply with success
                // false yields "MSG_FAIL" with whatever result it holds, after HttpClient has
                // already toasted any non-OK message.
                listener.onResult(response.success ? "MSG_SUCCESS" : "MSG_FAIL", response.result);
            }

            @Override
            public void onRequestCompleted() {
                listener.onComplete();
            }

            @Override
            public void onRequestError(Throwable e) {
                listener.onError(e);
            }
        }.execute(request);
    }
}
