/*
 * Configures an HTTP client for the platform endpoints that is built with no context or listener
 * and sends its requests through AuthInterceptor.
 */
package com.dorvolia.land.warn.controller

import com.dorvolia.land.network.controller.HttpClient
import unnamed.AuthInterceptor
import okhttp3.Interceptor
import unnamed.ServerConfig

class WarnCameraController protected constructor() : HttpClient<Any>(null) {

    override fun getBaseUrl(): String {
        return ServerConfig.baseUrl + "api/platform/"
    }

    override fun getInterceptor(): Interceptor {
        return AuthInterceptor()
    }
}
