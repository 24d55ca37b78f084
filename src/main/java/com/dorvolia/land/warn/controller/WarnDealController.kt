/*
 * Submits a warning-handling request and passes its outcome to a listener. Each submit builds a
 * new WarnDealCall. Its createObservable hands the whole request to service.handleWarnings under
 * the warnings base URL. Its callbacks forward completion, error and success to WarnDealListener.
 */
package com.dorvolia.land.warn.controller

import android.content.Context
import com.dorvolia.land.network.controller.HttpClient
import com.dorvolia.land.network.model.BaseResponse
import com.dorvolia.land.warn.request.WarnHandleRequest
import rx.Observable
import unnamed.AuthInterceptor
import okhttp3.Interceptor
import unnamed.Logger
import unnamed.ServerConfig

class WarnDealController(context: Context, listener: WarnDealController.WarnDealListener) : HttpClient<WarnDealController.WarnDealListener>(context, listener) {

    fun submit(request: WarnHandleRequest) {
        WarnDealCall().execute(request)
    }

    override fun getBaseUrl(): String {
        // No separator is inserted, so the join depends on ServerConfig.baseUrl's own trailing
        // slash.
        return ServerConfig.baseUrl + "api/warnings/"
    }

    override fun getInterceptor(): Interceptor {
        return AuthInterceptor()
    }

    inner class WarnDealCall : RequestTask<WarnHandleRequest, String>() {

        override fun createObservable(): Observable<BaseResponse<String>> {
            return service.handleWarnings(input)
        }

        override fun onRequestCompleted() {
            listener!!.onStart()
        }

        override fun onRequestError(error: Throwable) {
            listener!!.onError(error)
        }

        override fun onRequestSuccess(response: BaseResponse<String>?) {
            // response!! throws on a null response, so the listener only receives non-null
            // responses, and the code is logged before forwarding.
            Logger.log("WarnDealController", response!!.code)
            listener!!.onSuccess(response)
        }
    }

    interface WarnDealListener {
        fun onStart()
        fun onSuccess(response: BaseResponse<String>)
        fun onError(error: Throwable)
    }
}
