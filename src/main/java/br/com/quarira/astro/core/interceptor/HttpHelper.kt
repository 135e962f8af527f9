/*
 * Builds an OkHttp logging interceptor at BASIC level, which logs request and response lines but
 * not headers or bodies.
 */
package br.com.quarira.astro.core.interceptor

import okhttp3.logging.HttpLoggingInterceptor

internal object HttpHelper {

    fun createLoggingInterceptor(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        return loggingInterceptor
    }
}
