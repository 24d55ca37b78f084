/*
 * Submits a questionnaire request through the HttpClient base and reports back to an
 * AddQuestionListener. submitQuestion runs a SubmitQuestionTask, whose createObservable sends the
 * task input to service.submitComplaint under the shipCompany path with AuthInterceptor attached.
 * The task hooks forward to the listener.
 */
package com.dorvolia.land.person.controller;

import android.content.Context;

import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.person.request.QuestionRequest;

import rx.Observable;

import unnamed.AuthInterceptor;
import okhttp3.Interceptor;
import unnamed.ServerConfig;

/**
 * 数字船务进行问卷调查
 */
public class AddQuestionController extends HttpClient<AddQuestionController.AddQuestionListener> {

    public AddQuestionController(Context context, AddQuestionListener listener) {
        super(context, listener);
    }

    /**
     * 提交问卷
     */
    public void submitQuestion(QuestionRequest request) {
        new SubmitQuestionTask().execute(request);
    }


    public interface AddQuestionListener {
        void onStart();

        void onSuccess(BaseResponse<Object> response);

        void onError(Throwable e);
    }


    @Override
    public Interceptor getInterceptor() {
        return new AuthInterceptor();
    }

    @Override
    public String getBaseUrl() {
        // Appends api/shipCompany/ to the shared server base, so every call of this controller
        // goes under that path.
        return ServerConfig.baseUrl + "api/shipCompany/";
    }

    /**
     * 提交问卷请求
     */
    public class SubmitQuestionTask extends RequestTask<QuestionRequest, Object> {

        @Override
        public Observable<BaseResponse<Object>> createObservable() {
            return service.submitComplaint(input);
        }

        @Override
        public void onRequestCompleted() {
            // The completion hook is forwarded to the listener's onStart, so onStart is called
            // when the request completes.
            listener.onStart();
        }

        @Override
        public void onRequestError(Throwable e) {
            listener.onError(e);
        }

        @Override
        public void onRequestSuccess(BaseResponse<Object> response) {
            // A null response reaches neither onSuccess nor onError, so the listener hears nothing
            // further.
            if (response != null) {
                listener.onSuccess(response);
            }
        }
    }
}
