/*
 * Fetches service information from a fixed host. requestServiceInfo starts a ServiceInfoTask with
 * the given name, and the task calls getServiceInfo with that name and a fixed second argument. It
 * logs the response code under the "cloud" tag and hands success, error and completion to the
 * listener.
 */
package com.dorvolia.land.network.controller;

import android.content.Context;

import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.network.model.ServiceInfo;

import rx.Observable;

import unnamed.HeaderInterceptor;
import okhttp3.Interceptor;
import unnamed.Logger;

public class DownloadServiceController extends HttpClient<DownloadServiceController.ServiceListener> {

    public interface ServiceListener{
        void onSuccess(BaseResponse<ServiceInfo> baseResponse);
        void onCompleted();
        void onError(Throwable t);
    }

    public class ServiceInfoTask extends RequestTask<String,ServiceInfo>{

        @Override
        public Observable<BaseResponse<ServiceInfo>> createObservable() {
            // input holds the serviceName given to execute, which stores it before calling this
            // method.
            return service.getServiceInfo(input,"hqxAndroidLandDownload");
        }

        @Override
        public void onRequestCompleted() {
            listener.onCompleted();
        }

        @Override
        public void onRequestError(Throwable e) {
            listener.onError(e);
        }

        @Override
        public void onRequestSuccess(BaseResponse<ServiceInfo> serviceInfoBaseResponse) {
            Logger.log("cloud",serviceInfoBaseResponse.code);
            listener.onSuccess(serviceInfoBaseResponse);
        }

    }


    public DownloadServiceController(Context context, ServiceListener listener) {
        super(context, listener);
    }


    public void requestServiceInfo(String serviceName){
        new ServiceInfoTask().execute(serviceName);
    }


    @Override
    public Interceptor getInterceptor() {
        // Called from the HttpClient constructor while the Retrofit client is built, so it must
        // not rely on fields of this subclass.
        return new HeaderInterceptor();
    }

    @Override
    public String getBaseUrl() {
        // Also read during base construction, which is why it returns a constant.
        return "https://oms.example/sturgeon/";
    }
}
