/*
 * Rewrites each outgoing request before passing it on. The request gets a form-encoded content
 * type and keep-alive, plus the login access token, company subdomain, a uuid and the device model
 * as headers.
 */
package com.dorvolia.land.network.retrofit;

import java.io.IOException;

import unnamed.DensityHelper;
import unnamed.DeviceUtils;
import okhttp3.Interceptor;
import okhttp3.Response;
import unnamed.LoginManager;

public class SendMsgInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // header replaces any existing value with the same name. The values are read from
        // LoginManager on every request, so a new token applies to the next call without
        // rebuilding the client.
        return chain.proceed(chain.request().newBuilder()
                .header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .header("Connection", "keep-alive")
                .header("token",LoginManager.getInstance().getLoginResponse().getAccess_token())
                .header("tenantSubDomain", LoginManager.getInstance().getCompanySubDomain())
                .header("uuid", DensityHelper.getUuid())
                .header("deviceModel", DeviceUtils.getModel())
                .build());
    }
}
