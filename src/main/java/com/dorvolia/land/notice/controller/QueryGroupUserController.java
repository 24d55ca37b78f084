/*
 * Declares no request method of its own; it gives a new AuthInterceptor on each call, returns
 * false from isShowToast and offers a protected constructor that passes null.
 */
package com.dorvolia.land.notice.controller;

import com.dorvolia.land.network.controller.HttpClient;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;

/**
 * 消息管理-消息管理-查询群的成员列表
 */

public class QueryGroupUserController extends HttpClient<Object> {
    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    @Override
    public boolean isShowToast() {
        return false;
    }

    protected QueryGroupUserController() {
        super(null);
    }
}
