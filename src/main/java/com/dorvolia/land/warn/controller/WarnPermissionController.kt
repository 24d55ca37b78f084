/*
 * Requests a list of WarnPermissionInfo from the ucenter endpoints and hands it to a listener.
 * load takes no arguments and runs a WarnPermissionCall. That call's createObservable calls
 * service.getWarnPermissions without reading its input, and its callbacks forward to
 * WarnPermissionListener.
 */
package com.dorvolia.land.warn.controller

import android.content.Context
import com.dorvolia.land.network.controller.HttpClient
import com.dorvolia.land.network.model.BaseResponse
import com.dorvolia.land.warn.response.WarnPermissionInfo
import rx.Observable
import unnamed.AuthInterceptor
import okhttp3.Interceptor
import unnamed.Logger
import unnamed.ServerConfig

class WarnPermissionController(context: Context, listener: WarnPermissionController.WarnPermissionListener) : HttpClient<WarnPermissionController.WarnPermissionListener>(context, listener) {

    fun load() {
        // The String argument satisfies RequestTask's input type, but createObservable never reads
        // it.
        WarnPermissionCall().execute("")
    }

    override fun getBaseUrl(): String {
        return ServerConfig.baseUrl + "api/ucenter/"
    }

    override fun getInterceptor(): Interceptor {
        return AuthInterceptor()
    }

    /**
     * Returns false for the isShowToast hook, and this is the only controller in these files that
     * overrides it. What the changed inherited behaviour does is defined in HttpClient.
     */
    override fun isShowToast(): Boolean {
        return false
    }

    inner class WarnPermissionCall : RequestTask<String, List<WarnPermissionInfo>>() {

        override fun createObservable(): Observable<BaseResponse<List<WarnPermissionInfo>>> {
            return service.getWarnPermissions()
        }

        override fun onRequestCompleted() {
            listener!!.onStart()
        }

        override fun onRequestError(error: Throwable) {
            listener!!.onError(error)
        }

        override fun onRequestSuccess(response: BaseResponse<List<WarnPermissionInfo>>?) {
            Logger.log("ShipController", response!!.code)
            listener!!.onSuccess(response)
        }

    }

    interface WarnPermissionListener {
        fun onStart()
        fun onSuccess(response: BaseResponse<List<WarnPermissionInfo>>)
        fun onError(error: Throwable)
    }
}
