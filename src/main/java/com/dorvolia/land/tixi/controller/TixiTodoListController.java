package com.dorvolia.land.tixi.controller;

import android.content.Context;

import com.dorvolia.land.network.controller.HttpClient;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.tixi.request.TodoRequest;
import com.dorvolia.land.tixi.response.TixiTodoResponse;

import rx.Observable;

import okhttp3.Interceptor;
import unnamed.Logger;
import unnamed.ServerConfig;
import unnamed.TixiInterceptor;

public class TixiTodoListController extends HttpClient<TixiTodoListController.TodoListCallback> {
    public TixiTodoListController(Context context, TodoListCallback callback) {
        super(context, callback);
    }

    public void queryTodoList(TodoRequest request) {
        (new TixiTodoListController.TodoListTask()).execute(request);
    }

    @Override
    public String getBaseUrl() {
        // Every endpoint of this controller resolves under the flow-center oa item path of the
        // configured API host.
        return ServerConfig.apiUrl + "/flow-center/oa/item/";
    }

    @Override
    public Interceptor getInterceptor() {
        // Each call returns a new TixiInterceptor instance rather than a shared one.
        return new TixiInterceptor();
    }

    /**
     * A non-static inner class, so it can reach the outer controller's service and listener
     * through TixiTodoListController.this.
     */
    public class TodoListTask extends HttpClient<TixiTodoListController.TodoListCallback>.RequestTask<TodoRequest, TixiTodoResponse> {
        public TodoListTask() {
            super();
        }

        @Override
        public Observable<BaseResponse<TixiTodoResponse>> createObservable() {
            // The request fields are passed as separate arguments in a fixed order. That order
            // must match the parameter order of getTodoProcesses.
            return TixiTodoListController.this.service.getTodoProcesses(this.input.getProcessDefinitionName(), this.input.getPageNo(), this.input.getPageSize(), this.input.getProject(), this.input.getGroupId(),this.input.getStartTime(), this.input.getEndTime());
        }

        @Override
        public void onRequestCompleted() {
            TixiTodoListController.this.listener.onStart();
        }

        @Override
        public void onRequestError(Throwable e) {
            // The error is logged by its localized message, and then the same throwable is passed
            // on to the callback.
            Logger.log("TixiTodoListController", e.getLocalizedMessage());
            TixiTodoListController.this.listener.onError(e);
        }

        @Override
        public void onRequestSuccess(BaseResponse<TixiTodoResponse> response) {
            // Only the response code is logged; the whole response goes to the callback as
            // received.
            Logger.log("TixiTodoListController", response.code);
            TixiTodoListController.this.listener.onSuccess(response);
        }
    }

    public interface TodoListCallback {

        void onStart();

        void onSuccess(BaseResponse<TixiTodoResponse> response);

        void onError(Throwable e);
    }
}
