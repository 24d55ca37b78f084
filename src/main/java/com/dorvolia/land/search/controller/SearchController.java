package com.dorvolia.land.search.controller;

import com.dorvolia.land.network.controller.HttpClient;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;

public class SearchController extends HttpClient<Object> {

    protected SearchController() {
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
