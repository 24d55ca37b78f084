package com.dorvolia.land.search.controller;

import com.dorvolia.land.network.controller.HttpClient;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;

/**
 * 搜索更多联系人
 */
public class SearchMoreContactController extends HttpClient<Object> {

    protected SearchMoreContactController() {
        super(null);
    }

    /**
     * Each call returns a new AuthInterceptor. A null is passed to the superclass constructor.
     */
    @Override
    public Interceptor getInterceptor() {

        return new AuthInterceptor();
    }

}
