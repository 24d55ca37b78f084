package com.dorvolia.land.notice.controller;

import com.dorvolia.land.network.controller.HttpClient;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;

/**
 * 发消息-添加成员
 */

public class AddMemberController extends HttpClient<Object> {
    /**
     * Every request from this controller carries a fresh AuthInterceptor.
     */
    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    /**
     * Protected and passes null, so only subclasses or this package create it.
     */
    protected AddMemberController() {
        super(null);
    }
}
