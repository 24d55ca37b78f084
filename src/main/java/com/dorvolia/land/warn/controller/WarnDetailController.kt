/*
 * Loads one warning's detail by id and delivers it to a listener. load runs a new WarnDetailCall,
 * which asks service.getWarnDetail for the request's id under the warnings base URL. Errors go to
 * onError, and successful responses go to onSuccess after their code is logged.
 */
package com.dorvolia.land.warn.controller

import android.content.Context
import com.dorvolia.land.network.controller.HttpClient
import com.dorvolia.land.network.model.BaseResponse
import com.dorvolia.land.warn.request.WarnDetailRequest
import com.dorvolia.land.warn.response.WarnDetail
import rx.Observable
import unnamed.AuthInterceptor
import okhttp3.Interceptor
import unnamed.Logger
import unnamed.ServerConfig

class WarnDetailController(context: Context, listener: WarnDetailController.WarnDetailListener) : HttpClient<WarnDetailController.WarnDetailListener>(context, listener) {

    fun load(request: WarnDetailRequest) {
        WarnDetailCall().execute(request)
    }

    override fun getBaseUrl(): String {
        return ServerConfig.baseUrl + "api/warnings/"
    }

    override fun getInterceptor(): Interceptor {
        return AuthInterceptor()
    }

    inner class WarnDetailCall : RequestTask<WarnDetailRequest, WarnDetail>() {

        override fun createObservable(): Observable<BaseResponse<WarnDetail>> {
            // input!! throws if the task's input is null, and only the id field is sent.
            return service.getWarnDetail(input!!.id)
        }

        override fun onRequestCompleted() {
            listener!!.onStart()
        }

        override fun onRequestError(error: Throwable) {
            listener!!.onError(error)
        }

        override fun onRequestSuccess(response: BaseResponse<WarnDetail>?) {
            // A null response throws at response!!, so onSuccess always receives a non-null
            // BaseResponse.
            Logger.log("ShipController", response!!.code)
            listener!!.onSuccess(response)
        }

    }

    interface WarnDetailListener {
        fun onStart()
        fun onSuccess(response: BaseResponse<WarnDetail>)
        fun onError(error: Throwable)
    }
}
