/*
 * Sends an UpdateUserRequest through the HttpClient base and reports the outcome to an
 * UpdateImageListener. updateImage runs an UpdateImageTask, whose createObservable calls
 * service.updateUser with the request. AuthInterceptor is attached, and with no getBaseUrl
 * override here, the base URL comes from HttpClient.
 */
package com.dorvolia.land.person.controller;

import android.content.Context;

import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.person.request.UpdateUserRequest;

import rx.Observable;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;

/**
 * 更新图片
 */
public class UpdateImageController extends HttpClient<UpdateImageController.UpdateImageListener> {

    public UpdateImageController(Context context, UpdateImageListener listener) {
        super(context, listener);
    }

    /**
     * 更新图片
     */
    public void updateImage(UpdateUserRequest user) {
        new UpdateImageTask().execute(user);
    }


    public interface UpdateImageListener {
        void onStart();

        void onSuccess(BaseResponse<Object> response);

        void onError(Throwable e);
    }


    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }


    /**
     * 更新用户信息
     */
    public class UpdateImageTask extends RequestTask<UpdateUserRequest, Object> {

        @Override
        public Observable<BaseResponse<Object>> createObservable() {
            // The whole request object goes to updateUser; this controller adds nothing to it.
            return service.updateUser(input);
        }

        @Override
        public void onRequestCompleted() {
            // Completion is forwarded to the listener's onStart.
            listener.onStart();
        }

        @Override
        public void onRequestError(Throwable e) {
            listener.onError(e);
        }

        @Override
        public void onRequestSuccess(BaseResponse<Object> response) {
            // A null response reaches no listener method.
            if (response != null) {
                listener.onSuccess(response);
            }
        }
    }
}
