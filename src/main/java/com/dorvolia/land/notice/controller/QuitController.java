package com.dorvolia.land.notice.controller;

import com.dorvolia.land.network.controller.HttpClient;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;

/**
 * 消息管理-退群
 */

public class QuitController extends HttpClient<Object> {
    /**
     * Every request from this controller carries a fresh AuthInterceptor.
     */
    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    /**
     * Protected and passes null, so no listener is attached.
     */
    protected QuitController() {
        super(null);
    }
}
