package com.dorvolia.land.network.retrofit;

import unnamed.DensityHelper;
import unnamed.DeviceInfo;
import unnamed.HttpInterceptor;
import unnamed.HttpResponse;
import unnamed.LoginManager;

public class SendMsgInterceptor implements HttpInterceptor {
    @Override
    public HttpResponse intercept(Chain chain) {
        // The token is read for every request, so it follows the current login. getLoginResponse()
        // must be non-null whenever a request is sent.
        return chain.proceed(chain.request().newBuilder()
                .header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .header("Connection", "keep-alive")
                .header("token",LoginManager.getInstance().getLoginResponse().getAccess_token())
                .header("tenantSubDomain", LoginManager.getInstance().getCompanySubDomain())
                .header("uuid", DensityHelper.getUuid())
                .header("deviceModel", DeviceInfo.getModel())
                .build());
    }
}
