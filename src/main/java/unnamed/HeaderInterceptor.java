package unnamed;

public class HeaderInterceptor implements HttpInterceptor {

    @Override
    public HttpResponse intercept(HttpInterceptor.Chain chain) {
        // The uuid and deviceModel values are read anew on every request, so later changes reach
        // subsequent calls.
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
