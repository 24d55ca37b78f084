/*
 * Fetches a list of WarnDealPerson entries from the shipCompany endpoints for a given code and
 * ship id, and reports the result to a listener. Each submit creates its own WarnDealPersonCall.
 * The call reads code and shipId from its input and queries service.getWarnDealPersons. It then
 * forwards completion, error or success through WarnDealPersonListener.
 */
package com.dorvolia.land.warn.controller

import android.content.Context
import com.dorvolia.land.network.controller.HttpClient
import com.dorvolia.land.network.model.BaseResponse
import com.dorvolia.land.warn.request.WarnDealPersonRequest
import com.dorvolia.land.warn.response.WarnDealPerson
import rx.Observable
import unnamed.AuthInterceptor
import okhttp3.Interceptor
import unnamed.Logger
import unnamed.ServerConfig

class WarnDealPersonController(context: Context, listener: WarnDealPersonController.WarnDealPersonListener) : HttpClient<WarnDealPersonController.WarnDealPersonListener>(context, listener) {

    fun submit(request: WarnDealPersonRequest) {
        WarnDealPersonCall().execute(request)
    }

    override fun getBaseUrl(): String {
        return ServerConfig.baseUrl + "api/shipCompany/"
    }

    override fun getInterceptor(): Interceptor {
        return AuthInterceptor()
    }

    inner class WarnDealPersonCall : RequestTask<WarnDealPersonRequest, List<WarnDealPerson>>() {

        override fun createObservable(): Observable<BaseResponse<List<WarnDealPerson>>> {
            // Only code and shipId are sent from the request, and any other fields it carries are
            // not read here.
            return service.getWarnDealPersons(input.code, input.shipId)
        }

        /**
         * Completion is reported through the listener's onStart, because the listener has no
         * separate finish callback.
         */
        override fun onRequestCompleted() {
            listener!!.onStart()
        }

        override fun onRequestError(error: Throwable) {
            listener!!.onError(error)
        }

        override fun onRequestSuccess(response: BaseResponse<List<WarnDealPerson>>?) {
            Logger.log("WarnDealPersonController", response!!.code)
            listener!!.onSuccess(response)
        }
    }

    interface WarnDealPersonListener {
        fun onStart()
        fun onSuccess(response: BaseResponse<List<WarnDealPerson>>)
        fun onError(error: Throwable)
    }
}
