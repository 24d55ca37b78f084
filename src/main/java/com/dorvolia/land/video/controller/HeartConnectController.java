/*
 * Points an HTTP client at the api/ffmpeg/ path under ServerConfig.baseUrl, returns a new
 * AuthInterceptor and turns toasts off. It declares no request of its own.
 */
package com.dorvolia.land.video.controller;

import com.dorvolia.land.network.controller.HttpClient;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;
import unnamed.ServerConfig;

public class HeartConnectController extends HttpClient<Object> {

    @Override
    public String getBaseUrl() {
        return ServerConfig.baseUrl + "api/ffmpeg/";
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();

    }

    @Override
    public boolean isShowToast() {
        return false;
    }

    /**
     * Protected, so callers outside the package or subclasses cannot create it; passes null to the
     * superclass constructor.
     */
    protected HeartConnectController() {
        super(null);
    }

}
