/*
 * Each request call runs a fresh GetAppTask whose input is the version-based path piece;
 * createObservable sends it to getWorkList, completion and errors go straight to the callback, and
 * a result is passed on only when the reply says it succeeded.
 */
package com.dorvolia.land.work.controller;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.work.bean.WorkInfo;

import rx.Observable;

import okhttp3.Interceptor;
import unnamed.AuthInterceptor;
import unnamed.Logger;

/**
 * Fetches the work tab's banners through AuthInterceptor. The path starts with "V" and the app's
 * version name, as the upgrade check does.
 */
public class GetAppController extends HttpClient<GetAppController.Callback> {

    public GetAppController(Context context, Callback callback) {
        super(context, callback);
    }

    public void request() {
        // The prefix is added here, so the service receives "V" plus the version name as its
        // input.
        new GetAppTask().execute("V" + AppUtils.getAppVersionName());
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    /**
     * An inner class, not static, so it can use the outer service and listener.
     */
    public class GetAppTask extends RequestTask<String, WorkInfo> {

        @Override
        public Observable<BaseResponse<WorkInfo>> createObservable() {
            return service.getWorkList(input);
        }

        @Override
        public void onRequestCompleted() {
            listener.onComplete();
        }

        @Override
        public void onRequestError(Throwable e) {
            listener.onError(e);
        }

        @Override
        public void onRequestSuccess(BaseResponse<WorkInfo> response) {
            // Only the result of a successful response reaches the callback.
            Logger.log("GetAppController", response.code);
            // A reply with success false reaches neither onSuccess nor onError, so code waiting on
            // one of them will not hear of it.
            if (response.success) {
                listener.onSuccess(response.result);
            }
        }
    }

    public interface Callback {
        void onComplete();

        void onSuccess(WorkInfo result);

        void onError(Throwable e);
    }
}
