/*
 * Asks the server for the latest app version from the current version, channel and code, and
 * reports the answer to an UpgradeCallback. checkUpgrade starts a new UpgradeTask, which builds
 * the getLastVersion call, and the task's hooks forward errors and responses to the callback.
 * Unlike the other controllers here, it does not override getBaseUrl, so the base URL comes from
 * HttpClient. It also attaches HeaderInterceptor instead of AuthInterceptor.
 */
package com.dorvolia.land.main.controller;

import android.content.Context;

import com.dorvolia.land.main.request.UpgradeRequest;
import com.dorvolia.land.main.response.UpgradeResponse;
import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;

import rx.Observable;

import unnamed.HeaderInterceptor;
import okhttp3.Interceptor;
import unnamed.Logger;

public class UpgradeController extends HttpClient<UpgradeController.UpgradeCallback> {

    public UpgradeController(Context context, UpgradeCallback callback) {
        super(context, callback);
    }

    public void checkUpgrade(UpgradeRequest request) {
        new UpgradeTask().execute(request);
    }

    @Override
    public Interceptor getInterceptor() {
        return new HeaderInterceptor();
    }

    /**
     * Overrides the isShowToast hook with false, whereas the other controllers here keep the
     * inherited value.
     */
    @Override
    public boolean isShowToast() {
        return false;
    }

    public interface UpgradeCallback {
        void onStart();

        void onSuccess(BaseResponse<UpgradeResponse> response);

        void onError(Throwable throwable);
    }


    public class UpgradeTask extends RequestTask<UpgradeRequest, UpgradeResponse> {

        @Override
        public Observable<BaseResponse<UpgradeResponse>> createObservable() {
            // The version is read through its getter, while appChannel and appCode are read
            // straight from fields of the request.
            return service.getLastVersion(input.getVersion(), input.appChannel, input.appCode);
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
        public void onRequestSuccess(BaseResponse<UpgradeResponse> response) {
            Logger.log("UpgradeController", response.code);
            listener.onSuccess(response);
        }


    }
}
