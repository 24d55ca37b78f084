package com.dorvolia.land.notice.controller;

import com.dorvolia.land.network.controller.HttpClient;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;

/**
 * 消息管理-免打扰设置
 */

public class DisturbController extends HttpClient<Object> {
    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    /**
     * Returns false, so this setting request shows no toast.
     */
    @Override
    public boolean isShowToast() {
        return false;
    }

    /**
     * Protected; passes null, so no listener is attached.
     */
    protected DisturbController() {
        super(null);
    }
}
