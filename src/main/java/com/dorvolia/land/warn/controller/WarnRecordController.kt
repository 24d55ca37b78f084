/*
 * Fetches the handling records of one warning, identified by the request's id, and passes them as
 * a WarnRecordList to a listener. Each load creates a new WarnRecordCall, which calls
 * service.getWarningHandleRecords under the warnings base URL. The call routes completion, failure
 * and success to WarnRecordListener.
 */
package com.dorvolia.land.warn.controller

import android.content.Context
import com.dorvolia.land.network.controller.HttpClient
import com.dorvolia.land.network.model.BaseResponse
import com.dorvolia.land.warn.request.WarnRecordRequest
import com.dorvolia.land.warn.response.WarnRecordList
import rx.Observable
import unnamed.AuthInterceptor
import okhttp3.Interceptor
import unnamed.Logger
import unnamed.ServerConfig

class WarnRecordController(context: Context, listener: WarnRecordController.WarnRecordListener) : HttpClient<WarnRecordController.WarnRecordListener>(context, listener) {

    fun load(request: WarnRecordRequest) {
        WarnRecordCall().execute(request)
    }

    override fun getBaseUrl(): String {
        return ServerConfig.baseUrl + "api/warnings/"
    }

    override fun getInterceptor(): Interceptor {
        return AuthInterceptor()
    }

    inner class WarnRecordCall : RequestTask<WarnRecordRequest, WarnRecordList>() {

        override fun createObservable(): Observable<BaseResponse<WarnRecordList>> {
            // input!! throws if the task input is null, and only the id is sent.
            return service.getWarningHandleRecords(input!!.id)
        }

        /**
         * Completion maps to onStart, the only callback on the listener that carries no result.
         */
        override fun onRequestCompleted() {
            listener!!.onStart()
        }

        override fun onRequestError(error: Throwable) {
            listener!!.onError(error)
        }

        override fun onRequestSuccess(response: BaseResponse<WarnRecordList>?) {
            // A null response throws at response!!, before the code is logged or the listener is
            // reached.
            Logger.log("WarnRecordController", response!!.code)
            listener!!.onSuccess(response)
        }

    }

    interface WarnRecordListener {
        fun onStart()
        fun onSuccess(response: BaseResponse<WarnRecordList>)
        fun onError(error: Throwable)
    }
}
