/*
 * Builds OkHttp and Apollo clients that share one in-memory cookie jar and one connectivity
 * monitor, and hands them out by authentication and cookie flags. Calls without a timeout or
 * redirect listener are served from per-flag caches, so repeated calls return the same instance,
 * while a timeout or redirect listener always yields a fresh, uncached client. Each Apollo client
 * wraps an OkHttp client obtained through getHttpClient, so invalidateCache drops both caches
 * together. Cache access synchronizes on this instance; the cookie jar synchronizes on itself.
 */
package com.telmedor.foundation.network

import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.http.HttpMethod
import com.apollographql.apollo.cache.http.httpCache
import com.apollographql.apollo.network.okHttpClient
import com.apollographql.apollo.network.http.ApolloClientAwarenessInterceptor
import com.telmedor.foundation.network.interceptors.ApolloRequestInterceptor
import com.telmedor.foundation.network.interceptors.AuthenticationInterceptor
import com.telmedor.foundation.network.interceptors.CancellationErrorInterceptor
import com.telmedor.foundation.network.interceptors.ConnectivityInterceptor
import com.telmedor.foundation.network.interceptors.ConnectivityMonitorImpl
import com.telmedor.foundation.network.interceptors.GraphqlOperationNameQueryParamInterceptor
import com.telmedor.foundation.network.interceptors.ObservabilityInterceptor
import com.telmedor.foundation.network.interceptors.UserAgentInterceptor
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.observability.network.addSessionTrackingInterceptors
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cookie
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * GustoNetworkClients assembles and manages the network stack (OkHttp + Apollo).
 * It handles cookie storage, authentication, and client lifecycle.
 */
class GustoNetworkClients(
  context: Context,
  override val userAgent: String,
  override val baseUrl: String,
  override val apolloClientName: String,
  override val apolloClientVersion: String,
  override val networkEventListener: GustoNetworkEventListener,
  private val graphUrl: String,
  private val disableCookiesUnlessOptIn: Boolean,
  private val enableDebugLogging: Boolean = false,
  private val appCacheDir: String? = null,
  private val shouldSampleTraces: Boolean = false,
) : NetworkClients {

  /**
   * One monitor is shared by the ConnectivityInterceptor of every client built here.
   */
  private val connectivityMonitor = ConnectivityMonitorImpl(context)

  /**
   * Keyed only by the two flags, so it holds at most four clients; custom-timeout and redirect
   * clients never enter it.
   */
  internal val httpClientCache: MutableMap<ClientCacheKey, OkHttpClient> = mutableMapOf()
  private val apolloClientCache: MutableMap<ClientCacheKey, ApolloClient> = mutableMapOf()

  override val cookieJar = object : GustoCookieJar {
    // first key: top private domain (or host) | second key: cookie name
    val cookieStore: MutableMap<String, MutableMap<String, Cookie>> = mutableMapOf()

    // Cookies with this name are dropped on save and so never replayed.
    val ignore = listOf(HEADER_SESSION_START)

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
      // Returns every cookie stored under the URL's key; a key never saved gives an empty list.
      return cookieStore[url.topPrivateDomain() ?: url.host]?.values?.toList() ?: emptyList()
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
      val key = url.topPrivateDomain() ?: url.host
      // Creates the per-domain map on first save; a later cookie with the same name replaces the
      // earlier one.
      val domainStore = cookieStore[key] ?: mutableMapOf<String, Cookie>()
      if (!cookieStore.containsKey(key)) cookieStore[key] = domainStore
      cookies.filterNot { ignore.contains(it.name) }.forEach { domainStore[it.name] = it }
    }

    @Synchronized
    override fun clearCookies() {
      cookieStore.clear()
      // Also empties the WebView cookie store, flushing it to storage once the asynchronous
      // removal completes.
      CookieManager.getInstance().run {
        removeAllCookies { flush() }
      }
    }
  }

  @Synchronized
  override fun invalidateCache() {
    // Evicts any OkHttp response cache before dropping the instances, so the next getHttpClient
    // call builds new clients.
    httpClientCache.forEach { (_, client) ->
      client.cache?.evictAll()
    }
    httpClientCache.clear()
    // Apollo HTTP caches exist only when appCacheDir was given, the same condition
    // createApolloClient uses to configure them.
    if (appCacheDir != null) {
      apolloClientCache.forEach { (_, client) ->
        client.httpCache.clearAll()
      }
    }
    apolloClientCache.clear()
  }

  @Synchronized
  override fun getHttpClient(
    useAuthentication: Boolean,
    useCookies: Boolean,
    timeout: Long?,
    redirectionListener: NetworkRedirectionListener?
  ): OkHttpClient {
    // A listener-bound client ignores the caller's flags: it has no authentication and useCookies
    // false, so it gets the cookie jar only when disableCookiesUnlessOptIn is false.
    if (redirectionListener != null) {
      // Redirection listener is not cacheable, so we create a new client
      return createHttpClient(
        useAuthentication = false,
        useCookies = false,
        timeoutSeconds = CONNECTION_TIMEOUT,
        redirectionListener = redirectionListener
      )
    }

    // Any explicit timeout, even 20, bypasses the cache and builds a new client on each call.
    if (timeout != null) {
      return createHttpClient(useAuthentication, useCookies, timeout, null)
    }

    val cacheKey = ClientCacheKey(useAuthentication, useCookies)
    // getOrPut builds on the first request for a flag pair and returns that instance afterwards;
    // (true, false) and (true, true) map to two distinct clients.
    return httpClientCache.getOrPut(cacheKey) {
      createHttpClient(useAuthentication, useCookies, CONNECTION_TIMEOUT, null)
    }
  }

  private fun createHttpClient(
    useAuthentication: Boolean,
    useCookies: Boolean,
    timeoutSeconds: Long,
    redirectionListener: NetworkRedirectionListener?
  ): OkHttpClient {
    // Application interceptors run in the order added, so connectivity and user-agent handling
    // wrap everything added after them.
    return OkHttpClient()
      .newBuilder()
      .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
      .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
      .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
      .also { builder ->
        // add interceptors
        builder.addInterceptor(ConnectivityInterceptor(connectivityMonitor))
        builder.addInterceptor(UserAgentInterceptor(userAgent))
        builder.addInterceptor(ObservabilityInterceptor())

        // As a network interceptor this sees every hop, so the listener gets the URL of the first
        // request and of each redirect followed.
        redirectionListener?.let { listener ->
          builder.addNetworkInterceptor { chain ->
            listener.onRedirected(Uri.parse(chain.request().url.toString()))
            chain.proceed(chain.request())
          }
        }

        builder.addInterceptor(ApolloRequestInterceptor())

        builder.addInterceptor(GraphqlOperationNameQueryParamInterceptor())

        // Only authenticated clients get the AuthenticationInterceptor; the other branch only
        // logs.
        when (useAuthentication) {
          true -> builder.addInterceptor(AuthenticationInterceptor())
          false -> Log.v(TAG, "Interceptor: Authenticator")
        }

        builder.addSessionTrackingInterceptors(
          baseUrl = baseUrl,
          baseGraphqlUrl = graphUrl,
          shouldSampleTraces = shouldSampleTraces
        )

        // With disableCookiesUnlessOptIn true and useCookies false no jar is set, and OkHttp's
        // default jar neither sends nor stores cookies.
        when {
          // Cookies are added when the caller asks for them, or whenever
          // disableCookiesUnlessOptIn is not set.
          useCookies ||
            !disableCookiesUnlessOptIn -> builder.cookieJar(cookieJar)
        }

        // BODY level writes headers and full bodies of every hop, redirects included, through
        // okHttpLogger.
        if (enableDebugLogging) {
          val loggingInterceptor =
            HttpLoggingInterceptor(okHttpLogger)
              .setLevel(HttpLoggingInterceptor.Level.BODY)
          builder.addNetworkInterceptor(loggingInterceptor)
        }

        builder.addInterceptor(CancellationErrorInterceptor())
      }
      .build()
  }

  @Synchronized
  override fun getApolloClient(
    useAuthentication: Boolean,
    useCookies: Boolean,
    timeout: Long?
  ): ApolloClient {
    // A timeout yields a new Apollo client over a new OkHttp client, neither cached.
    if (timeout != null) {
      return createApolloClient(useAuthentication, useCookies, timeout)
    }

    val cacheKey = ClientCacheKey(useAuthentication, useCookies)
    return apolloClientCache.getOrPut(cacheKey) {
      createApolloClient(useAuthentication, useCookies, null)
    }
  }

  private fun createApolloClient(
    useAuthentication: Boolean,
    useCookies: Boolean,
    explicitTimeoutSeconds: Long?
  ): ApolloClient {
    // getHttpClient re-enters the lock getApolloClient already holds, which JVM monitors allow;
    // with a null timeout the Apollo client shares the cached OkHttp client for its flags.
    val apolloClientBuilder = ApolloClient
      .Builder()
      .serverUrl(graphUrl)
      .okHttpClient(getHttpClient(useAuthentication, useCookies, explicitTimeoutSeconds))
      .httpMethod(HttpMethod.Post)
      // Configure auto persisted queries without enabling them by default for every operation.
      .autoPersistedQueries(enableByDefault = false)
      .addHttpInterceptor(
        ApolloClientAwarenessInterceptor(
          apolloClientName,
          apolloClientVersion
        )
      )

    // The response cache lives under appCacheDir/.apolloCache and is capped at 16,777,216 bytes.
    appCacheDir?.let {
      val cacheDir = File(it, APOLLO_CACHE_PATH)
      apolloClientBuilder.httpCache(cacheDir, APOLLO_MAX_CACHE)
    }

    // Every CustomType entry gets its adapter registered, so adding an entry needs no change here.
    CustomType.entries.forEach { customType ->
      apolloClientBuilder.addCustomScalarAdapter(customType.scalarType, customType.adapter)
    }

    return apolloClientBuilder.build()
  }

  companion object {
    private const val APOLLO_CACHE_PATH = ".apolloCache"
    private const val APOLLO_MAX_CACHE = (1024 * 1024 * 16).toLong() // 16 MB

    const val ANDROID_DEV_APOLLO = ".development"
    const val HEADER_SESSION_START = "session_start_needed"
    /**
     * Applied separately to connect, read and write on cached and listener-bound clients.
     */
    const val CONNECTION_TIMEOUT = 20L // seconds
    private const val HTTP_LOGGING_TAG = "OkHttpClient"
    /**
     * Routes OkHttp log lines to the app log at verbose level under HTTP_LOGGING_TAG.
     */
    val okHttpLogger = HttpLoggingInterceptor.Logger { message ->
      Log.v(HTTP_LOGGING_TAG, message)
    }
    private const val TAG = "GustoNetworkClients"
  }
}
