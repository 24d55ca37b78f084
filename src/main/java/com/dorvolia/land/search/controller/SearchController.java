package com.dorvolia.land.search.controller;

import com.dorvolia.land.network.controller.HttpClient;

import unnamed.AuthInterceptor;
import unnamed.HttpInterceptor;

public class SearchController extends HttpClient<Object> {

    protected SearchController() {
        super(null);
    }

    /**
     * Each call returns a new AuthInterceptor. A null is passed to the superclass constructor.
     */
    @Override
    public HttpInterceptor getInterceptor() {

        return new AuthInterceptor();
    }
}
