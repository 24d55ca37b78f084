/*
 * Fetches one level of the organisation with an authenticated request keyed by department id, and
 * hands the reply's OrgResponse to the listener, or the throwable from a failed call.
 */
package com.dorvolia.land.notice.controller;

import android.content.Context;

import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.contact.response.OrgResponse;

import okhttp3.Interceptor;
import rx.Observable;
import unnamed.AuthInterceptor;

/**
 * One level of the organisation for picking group members: the departments and people under departId ("" is the top level).
 */
public class GroupDepartController extends HttpClient<GroupDepartController.GroupDepartListener> {

    public GroupDepartController(Context context, GroupDepartListener listener) {
        super(context, listener);
    }

    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    /**
     * The id is passed through unchanged as the task input and forwarded to getDepartment.
     */
    public void loadDepartment(String departId) {
        new RequestTask<String, OrgResponse>() {
            @Override
            public Observable<BaseResponse<OrgResponse>> createObservable() {
                return service.getDepartment(input);
            }

            @Override
            public void onRequestSuccess(BaseResponse<OrgResponse> response) {
                // response.success is not checked, so onSuccess receives whatever result the reply
                // holds, even for a refused request.
                listener.onSuccess(response.result);
            }

            // Completion triggers nothing, so any end-of-load step belongs in the listener's
            // onSuccess and onError.
            @Override
            public void onRequestCompleted() {
            }

            @Override
            public void onRequestError(Throwable e) {
                listener.onError(e);
            }
        }.execute(departId);
    }

    public interface GroupDepartListener {
        void onSuccess(OrgResponse response);

        void onError(Throwable e);

        void onStart();
    }
}
