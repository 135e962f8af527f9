/*
 * Creates the Retrofit service interfaces, each on its own OkHttpClient. Every client logs through
 * HttpHelper. The ApiQuariRa client also sets the private network headers and handles cookies, and
 * the ApiRottweiler client adds a bearer header. build joins a client, a Gson converter and the
 * base URL that QuariRaApplication.getBaseURL returns for each default constant.
 */
package br.com.quarira.astro.new_structure.plugin.retrofit

import br.com.quarira.astro.QuariRaApplication
import br.com.quarira.astro.core.interceptor.HttpHelper
import br.com.quarira.astro.helpers.NetworkHelper
import br.com.quarira.astro.new_structure.plugin.data.api.ApiOtter
import br.com.quarira.astro.new_structure.plugin.data.api.ApiQuariRa
import br.com.quarira.astro.new_structure.plugin.data.api.ApiRottweiler
import br.com.quarira.astro.services.AddCookiesInterceptor
import br.com.quarira.astro.services.ReceivedCookiesInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit APIs of new_structure: the app's backend (with the headers of every legacy
 * request, the session token and the cookies) and the Qualanix identity services (Otter logs in,
 * Rottweiler authorizes with the Qualanix token as a bearer token). Base URLs follow the
 * QuariRaApplication.API_URL_PROPERTY setting.
 */
object RetrofitFactory {

    private const val QUARIRA_URL = "https://api.company.example/api/"
    private const val OTTER_URL = "https://otter.company.example/"
    private const val ROTTWEILER_URL = "https://rottweiler.company.example/"

    fun createQuariRaApi(): ApiQuariRa {
        val context = QuariRaApplication.getAppContext()
        // Application interceptors run in the order added, so the headers are set before the
        // logger sees the request, and the cookie interceptors run after it.
        val client = OkHttpClient.Builder()
            .addInterceptor(headersInterceptor { NetworkHelper.getPrivateNetworkHeaders() })
            .addInterceptor(HttpHelper.createLoggingInterceptor())
            .addInterceptor(AddCookiesInterceptor(context))
            .addInterceptor(ReceivedCookiesInterceptor(context))
            .build()
        return build(QUARIRA_URL, client).create(ApiQuariRa::class.java)
    }

    /**
     * This client only logs; it adds no extra headers.
     */
    fun createOtterApi(): ApiOtter = build(OTTER_URL, defaultClient()).create(ApiOtter::class.java)

    fun createRottweilerApi(token: String?): ApiRottweiler {
        // The token is captured when the API is built, so a new token needs a new API; a null
        // token sends "Bearer " with nothing after it.
        val client = OkHttpClient.Builder()
            .addInterceptor(headersInterceptor { mapOf("Authorization" to "Bearer ${token.orEmpty()}") })
            .addInterceptor(HttpHelper.createLoggingInterceptor())
            .build()
        return build(ROTTWEILER_URL, client).create(ApiRottweiler::class.java)
    }

    private fun defaultClient() = OkHttpClient.Builder()
        .addInterceptor(HttpHelper.createLoggingInterceptor())
        .build()

    private fun headersInterceptor(headers: () -> Map<String, String>) = Interceptor { chain ->
        val request = chain.request().newBuilder()
        // The lambda runs for every request, and header replaces any header already set under that
        // name.
        headers().forEach { (name, value) -> request.header(name, value) }
        chain.proceed(request.build())
    }

    private fun build(defaultBaseURL: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(QuariRaApplication.getBaseURL(defaultBaseURL))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
