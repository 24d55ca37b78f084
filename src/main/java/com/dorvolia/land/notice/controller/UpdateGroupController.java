package com.dorvolia.land.notice.controller;

import com.dorvolia.land.network.controller.HttpClient;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;

/**
 * 消息管理-修改群信息
 */

public class UpdateGroupController extends HttpClient<Object> {
    /**
     * A new AuthInterceptor is built on each call, never reused.
     */
    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    /**
     * Protected; passes null as the only argument, so no listener is attached.
     */
    protected UpdateGroupController() {
        super(null);
    }
}
