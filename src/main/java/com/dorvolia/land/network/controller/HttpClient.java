/*
 * Base class for Retrofit-backed controllers. The constructor builds an OkHttp client and Retrofit
 * from the overridable hooks getInterceptor, getBaseUrl and getFactory, then creates the shared
 * ApiService. Those hooks run before subclass fields are initialised. A RequestTask subclass
 * supplies the observable. execute subscribes on the io scheduler and delivers on the main thread.
 * It handles session expiry and error toasts, then passes results to the task's abstract
 * callbacks.
 */
package com.dorvolia.land.network.controller;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dorvolia.land.R;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.network.retrofit.HttpResultFunc;
import com.dorvolia.land.notice.bean.NoticeConstant;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import unnamed.ApiService;
import unnamed.HeaderInterceptor;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.LoginManager;
import unnamed.Logger;
import unnamed.ServerConfig;

public class HttpClient<L> {
    /**
     * Created once in the constructor and shared by every task started from this client.
     */
    public ApiService service;
    public Context context;
    /**
     * Set by the two-argument constructor or setListener; the one-argument constructor leaves it
     * null.
     */
    public L listener;
    public Retrofit retrofit;

    public String getBaseUrl() {
        // Ends with a slash, which Retrofit requires of a base URL.
        return ServerConfig.baseUrl + "api/im/";
    }

    public Converter.Factory getFactory() {
        return GsonConverterFactory.create();
    }

    public Interceptor getInterceptor() {
        return new HeaderInterceptor();
    }

    public void setListener(L listener){
        this.listener = listener;
    }


    /**
     * getInterceptor, getBaseUrl and getFactory are called here, so a subclass override sees its
     * own fields still unset.
     */
    public HttpClient(Context context) {
        this.context = context;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect and read time out after 20 seconds each; the write timeout keeps OkHttp's
        // default.
        builder.connectTimeout(20, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.addInterceptor(getInterceptor());
        retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(builder.build())
                .addConverterFactory(getFactory())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        service = retrofit.create(ApiService.class);
    }

    public HttpClient(Context context, L listener) {
        this(context);
        this.setListener(listener);
    }

    /**
     * Subclasses can return false to stop the toasts in onNext and onError.
     */
    public boolean isShowToast(){
        return true;
    }

    /**
     * An inner, non-static class, so each task can reach service, listener and the enclosing
     * client's hooks.
     */
    public abstract class RequestTask<Input,T>{
        public Input input;
        public Observable<BaseResponse<T>> observable;

        public abstract Observable<BaseResponse<T>> createObservable();

        public void execute(Input input){
            // Stored before createObservable because implementations build the call from input.
            this.input = input;
            observable = createObservable();
            observable
                    .map(new HttpResultFunc<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<BaseResponse<T>>() {

                @Override
                public void onNext(BaseResponse<T> baseResponse) {
                    Logger.log("httpclient", baseResponse.getCode() + "/" +getBaseUrl());
                    // When the session-over code arrives, the user is logged out and
                    // onRequestSuccess is skipped for that response.
                    if (TextUtils.equals(NoticeConstant.NET_OVER, baseResponse.getCode())) {
                        LoginManager.getInstance().logout(true);
                        return;
                    }
                    // For example, a non-OK code with message "x" toasts "x" and still falls
                    // through to onRequestSuccess, so handlers must check the code or success flag
                    // themselves.
                    if (!TextUtils.equals(NoticeConstant.NET_OK, baseResponse.getCode())
                            && !TextUtils.isEmpty(baseResponse.message)) {
                        if (isShowToast()) {
                            ToastUtils.showShort(baseResponse.message);
                        }
                    }
                    onRequestSuccess(baseResponse);
                }

                @Override
                public void onCompleted() {
                    onRequestCompleted();
                }

                @Override
                public void onError(Throwable e) {
                    // The task callback runs before the generic toast. After onError the stream
                    // does not complete, so onRequestCompleted is not called for a failed request.
                    onRequestError(e);
                    if (isShowToast()) {
                        ToastUtils.showShort(R.string.http_error);
                    }
                    if (e != null && e.getMessage() != null) {
                        Logger.log("httpclient", e.getMessage());
                    }
                }
            });
        }

        public abstract void onRequestSuccess(BaseResponse<T> baseResponse);

        public abstract void onRequestCompleted();

        public abstract void onRequestError(Throwable e);
    }
}
