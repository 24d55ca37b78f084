/*
 * Adds content type, keep-alive, token, device uuid and device model headers to every request
 * before passing it on. It never sends tenantSubDomain.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Used right after login, before a company is chosen: the token header, no tenantSubDomain.
 */
public class TenantInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The token is read on each request, so a newly stored token applies without rebuilding
        // the client. addHeader appends, so a request that already has one of these names is sent
        // with both values.
        return chain.proceed(
                chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json;charset=UTF-8")
                        .addHeader("Connection", "keep-alive")
                        .addHeader("token", LoginManager.getInstance().getToken())
                        .addHeader("uuid", DensityHelper.getUuid())
                        .addHeader("deviceModel", DeviceUtils.getModel())
                        .build()
        );
    }
}
