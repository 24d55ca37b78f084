/*
 * Loads the product list on request: request() executes a new GetProductTask, whose
 * createObservable supplies service.getProducts(), and the task's completion, error and success
 * hooks pass straight on to the inherited listener, typed by Callback.
 */
package com.dorvolia.land.work.controller;

import android.content.Context;

import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.work.bean.ProductInfo;

import java.util.List;

import rx.Observable;

import okhttp3.Interceptor;
import unnamed.AuthInterceptor;
import unnamed.Logger;

/**
 * Fetches the products of the current company through AuthInterceptor.
 */
public class GetProductController extends HttpClient<GetProductController.Callback> {

    public GetProductController(Context context, Callback callback) {
        super(context, callback);
    }

    public void request() {
        // getProducts sends no request value, so this string is never sent.
        new GetProductTask().execute("");
    }

    @Override
    public Interceptor getInterceptor() {
        // A new AuthInterceptor is built on each call rather than one being kept and shared.
        return new AuthInterceptor();
    }

    public class GetProductTask extends RequestTask<String, List<ProductInfo>> {

        @Override
        public Observable<BaseResponse<List<ProductInfo>>> createObservable() {
            return service.getProducts();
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
        public void onRequestSuccess(BaseResponse<List<ProductInfo>> response) {
            // Every response reaching this hook is passed on whatever its code, because nothing
            // here checks the code; only the code is logged, and the listener then gets the whole
            // BaseResponse, not just its product list.
            Logger.log("GetProductController", response.code);
            listener.onSuccess(response);
        }
    }

    public interface Callback {
        void onComplete();

        void onSuccess(BaseResponse<List<ProductInfo>> result);

        void onError(Throwable e);
    }
}
