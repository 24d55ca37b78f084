/*
 * Configures an HttpClient with an Object listener type, the shared news base path and an
 * AuthInterceptor, but defines no request methods.
 */
package com.dorvolia.land.news.controller;

import com.dorvolia.land.network.controller.HttpClient;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;
import unnamed.ServerConfig;

public class ReplyNewsController extends HttpClient<Object> {

    /**
     * Protected, so only subclasses or same-package code can create it; null goes to the
     * superclass constructor.
     */
    protected ReplyNewsController() {
        super(null);
    }

    @Override
    public String getBaseUrl() {
        return ServerConfig.baseUrl +"api/shipCompany/";
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }
}
