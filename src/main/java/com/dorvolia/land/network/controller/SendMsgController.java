package com.dorvolia.land.network.controller;

import com.dorvolia.land.network.retrofit.SendMsgInterceptor;

import okhttp3.Interceptor;

public class SendMsgController extends HttpClient<Object> {
    @Override
    public Interceptor getInterceptor() {
        return new SendMsgInterceptor();
    }

    /**
     * No context and no listener. Usable only where neither is needed.
     */
    protected SendMsgController(){
        super(null);
    }

}
