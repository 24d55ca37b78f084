package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Headers of the calls made once logged in: the stored token and, when a company has been chosen,
 * its sub-domain.
 */
public class AuthInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder()
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addHeader("Connection", "keep-alive")
                .addHeader("token", LoginManager.getInstance().getToken())
                .addHeader("uuid", DensityHelper.getUuid())
                .addHeader("deviceModel", DeviceUtils.getModel());
        String subDomain = LoginManager.getInstance().getCompanySubDomain();
        if (subDomain != null) {
            builder.addHeader("tenantSubDomain", subDomain);
        }
        return chain.proceed(builder.build());
    }
}
