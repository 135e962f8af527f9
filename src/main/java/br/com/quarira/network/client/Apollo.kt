package br.com.quarira.network.client

import br.com.quarira.astro.QuariRaApplication
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

private const val HEADER_TOKEN = "Bearer YOUR_API_TOKEN"
private const val HEADER_AUTHORIZATION = "Authorization"
private const val API_GATEWAY = "https://api-gw.example"

object Apollo {
  /**
   * Returns one shared client aimed at API_GATEWAY, and its OkHttp stack runs HeaderAuthorization
   * on every request.
   */
  internal fun apolloClient(): ApolloClient = apollo

  private val apollo: ApolloClient by lazy {
    val client = OkHttpClient.Builder().addInterceptor(HeaderAuthorization()).build()
    ApolloClient.Builder().serverUrl(QuariRaApplication.getBaseURL(API_GATEWAY)).okHttpClient(client).build()
  }
}

/**
 * Adds the gateway's authorization header to every request of the Apollo client.
 */
class HeaderAuthorization : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response =
    chain.proceed(chain.request().newBuilder().header(HEADER_AUTHORIZATION, HEADER_TOKEN).build())
}
