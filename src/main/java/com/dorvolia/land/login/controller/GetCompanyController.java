/*
 * Fetches the tenant list for the signed-in user, with requests going through an AuthInterceptor.
 * loadCompanies starts a GetCompanyTask whose observable calls the service's getTenants. A
 * successful response passes the list to onSuccess, and transport errors go to onError. A response
 * marked unsuccessful reaches neither callback, so a caller waiting on one gets no signal.
 */
package com.dorvolia.land.login.controller;

import android.content.Context;

import com.dorvolia.land.login.response.CompanyInfo;
import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;

import java.util.List;

import rx.Observable;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;

public class GetCompanyController extends HttpClient<GetCompanyController.GetCompanyListener> {

    public GetCompanyController(Context context, GetCompanyListener getCompanyListener) {
        super(context, getCompanyListener);
    }

    public void loadCompanies() {
        // getTenants ignores the request value, so the string passed here is never sent.
        new GetCompanyTask().execute("");
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    public class GetCompanyTask extends RequestTask<String, List<CompanyInfo>> {

        @Override
        public Observable<BaseResponse<List<CompanyInfo>>> createObservable() {
            return service.getTenants();
        }

        @Override
        public void onRequestCompleted() {
            // The request-completed hook is forwarded to the listener's onStart.
            listener.onStart();

        }

        @Override
        public void onRequestSuccess(BaseResponse<List<CompanyInfo>> response) {
            // There is no else branch: unlike ChangeTenantController, onError is not called for an
            // unsuccessful response.
            if (response.success) {
                listener.onSuccess(response);
            }
        }

        @Override
        public void onRequestError(Throwable e) {
            listener.onError(e);

        }
    }

    public interface GetCompanyListener {
        void onStart();

        void onSuccess(BaseResponse<List<CompanyInfo>> response);

        void onError(Throwable throwable);
    }
}
