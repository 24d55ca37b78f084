/*
 * Submits a warning status update and reports the server's string response to a listener. submit
 * starts a new WarnUpdateStatusCall, which passes the whole request to service.updateWarnStatus
 * under the warnings base URL. The call's overrides forward onStart, onError and onSuccess to
 * WarnUpdateStatusListener.
 */
package com.dorvolia.land.warn.controller

import android.content.Context
import com.dorvolia.land.network.controller.HttpClient
import com.dorvolia.land.network.model.BaseResponse
import com.dorvolia.land.warn.request.WarnUpdateRequest
import rx.Observable
import unnamed.AuthInterceptor
import okhttp3.Interceptor
import unnamed.Logger
import unnamed.ServerConfig

class WarnUpdateStatusController(context: Context, listener: WarnUpdateStatusController.WarnUpdateStatusListener) : HttpClient<WarnUpdateStatusController.WarnUpdateStatusListener>(context, listener) {

    fun submit(request: WarnUpdateRequest) {
        WarnUpdateStatusCall().execute(request)
    }

    override fun getBaseUrl(): String {
        return ServerConfig.baseUrl + "api/warnings/"
    }

    override fun getInterceptor(): Interceptor {
        return AuthInterceptor()
    }

    inner class WarnUpdateStatusCall : RequestTask<WarnUpdateRequest, String>() {

        override fun createObservable(): Observable<BaseResponse<String>> {
            // The request object is passed as a whole, unlike the detail and record calls, which
            // send only an id.
            return service.updateWarnStatus(input)
        }

        override fun onRequestCompleted() {
            listener!!.onStart()
        }

        override fun onRequestError(error: Throwable) {
            listener!!.onError(error)
        }

        override fun onRequestSuccess(response: BaseResponse<String>?) {
            // The code is logged before forwarding, and a null response throws at response!!.
            Logger.log("ShipController", response!!.code)
            listener!!.onSuccess(response)
        }
    }

    interface WarnUpdateStatusListener {
        fun onStart()
        fun onSuccess(response: BaseResponse<String>)
        fun onError(error: Throwable)
    }
}
