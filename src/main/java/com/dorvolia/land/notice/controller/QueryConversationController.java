/*
 * Declares no request method of its own; it gives a new AuthInterceptor on each call, returns
 * false from isShowToast and offers a protected constructor that passes null.
 */
package com.dorvolia.land.notice.controller;

import com.dorvolia.land.network.controller.HttpClient;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;

/**
 * 消息管理-查询单个会话信息
 */

public class QueryConversationController extends HttpClient<Object> {
    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    @Override
    public boolean isShowToast() {
        return false;
    }

    protected QueryConversationController() {
        super(null);
    }
}
