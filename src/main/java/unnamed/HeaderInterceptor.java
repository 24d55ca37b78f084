/*
 * OkHttp interceptor that rebuilds every outgoing request with a JSON content type, keep-alive, a
 * device uuid and the device model, then sends it down the chain.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // addHeader appends rather than replaces, so a request already carrying one of these names
        // sends both values.
        return chain.proceed(
                chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json;charset=UTF-8")
                        .addHeader("Connection", "keep-alive")
                        .addHeader("uuid", DensityHelper.getUuid())
                        .addHeader("deviceModel", DeviceUtils.getModel())
                        .build()
        );
    }
}
