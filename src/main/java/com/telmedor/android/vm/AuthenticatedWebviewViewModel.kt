/*
 * Fetches the signed-in user's company slug with a GraphQL query and exchanges the session for web
 * cookies over HTTP, publishing both results as LiveData for a web view. Both public methods
 * launch on the default dispatcher and share the inherited pending flag and error event. Each
 * returns early while a request is pending. Each Set-Cookie header in the exchange response is
 * copied for several hosts and then bundled with the network auth headers.
 */
package com.telmedor.android.vm

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telmedor.android.WebViewAuthData
import com.telmedor.android.WebViewCompanySlugData
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.postValues
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.HttpService
import com.telmedor.foundation.network.query
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.money.data.service.CompanySlugWebViewRequirementQuery
import kotlinx.coroutines.launch
import java.net.HttpCookie
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A view model for URLs that need authentication.
 */
class AuthenticatedWebviewViewModel(
    app: Application,
    private val apolloService: ApolloService,
    private val httpService: HttpService,
    private val dispatchers: DispatcherProvider
) : GustoViewModel(app) {

    companion object {
        private const val TAG = "AuthenticatedWebviewViewModel"
        private const val COOKIE_RESPONSE_HEADER = "set-cookie"
        private const val COOKIE_EXCHANGE_PATH = "api/cookie_exchange"

        /**
         * The provider is scoped to the activity, so fragments in the same activity get the same
         * instance.
         */
        fun instance(activity: FragmentActivity): AuthenticatedWebviewViewModel {
            return ViewModelProvider(activity, AuthenticatedWebviewViewModelFactory(activity))
                .get(AuthenticatedWebviewViewModel::class.java)
        }
    }

    private val _companySlugData = MutableLiveData<WebViewCompanySlugData?>()
    val companySlugData: LiveData<WebViewCompanySlugData?> = _companySlugData

    private val _webViewAuthData = MutableLiveData<WebViewAuthData?>()
    val webViewAuthData: LiveData<WebViewAuthData?> = _webViewAuthData

    /**
     * This is a second guard beside the pending flag. It allows only one cookie exchange at a
     * time.
     */
    private val isAuthRequestInFlight = AtomicBoolean(false)

    fun getCompanySlug() = viewModelScope.launch(dispatchers.default()) {
        // The pending flag blocks a repeat query until the callback clears it.
        if (_isRequestPending.value == true) return@launch

        // Set up initial state
        postValues(_isRequestPending, true, _error, null)

        // Execute request
        val query = CompanySlugWebViewRequirementQuery()
        // The inherited collect posts a non-null error and resets pending to false. The callback
        // then stops.
        apolloService.query(query) { _, data, error ->
            // Handle errors
            if (error != null && _error.collect(error) != null) return@query

            // didCollect is null when the slug or any parent is missing. In that case only pending
            // is reset and no slug data is posted.
            val didCollect = data?.company?.slug?.let { slug ->
                // Cache response data
                val isMultiCompanyMember = (data?.currentUser?.switchableCompanies?.size ?: 1) > 1
                _companySlugData.collect(WebViewCompanySlugData(slug, isMultiCompanyMember))
            }

            // Fallthrough: Reset pending status
            if (didCollect == null) _isRequestPending.postValue(false)
        }
    }

    fun requestAuthDataForUrl(url: String, useRawUrl: Boolean = false) = viewModelScope.launch(dispatchers.default()) {
        // compareAndSet lets only one caller through even before the posted pending value becomes
        // visible.
        if (_isRequestPending.value == true || !isAuthRequestInFlight.compareAndSet(false, true)) return@launch

        _isRequestPending.postValue(true)
        val request = httpService.request<Any>(
            { addPathSegments(COOKIE_EXCHANGE_PATH) },
            headers = mutableMapOf<String, String>().also { headers ->
                val rememberId = AccountRepository.require().deviceToken()
                // The device header is sent only when a device token exists.
                if (rememberId != null) headers["X-Remember-Device-Id"] = rememberId
            }.toMap()
        )
        // Authentication is off for this call. The request relies only on the headers built above.
        httpService.query(
            request,
            useAuthentication = false
        ) { _, response, error ->
            isAuthRequestInFlight.set(false)
            _isRequestPending.postValue(false)
            if (response != null) {
                _webViewAuthData.postValue(
                    WebViewAuthData(
                        url,
                        response.headers(COOKIE_RESPONSE_HEADER)
                            .alsoLogList("Set-cookie headers:") { it }
                            .flatMap { cookie ->
                                mutableListOf<WebViewAuthData.Cookie>().apply {
                                    add(WebViewAuthData.Cookie(url, cookie))

                                    // The base URL entry is skipped when it equals the url, so the
                                    // two are not duplicated.
                                    val baseUrl = GustoNetwork.require().baseUrl
                                    if (url != baseUrl) add(WebViewAuthData.Cookie(baseUrl, cookie))

                                    // Also register the cookie for the domain it names itself
                                    val domain = HttpCookie.parse(cookie).firstOrNull()?.domain
                                    // HttpCookie.parse gives no domain when the header has no
                                    // Domain attribute, so no third entry is added.
                                    if (domain != null) add(WebViewAuthData.Cookie(domain, cookie))
                                }.toList()
                            }
                            .alsoLogList("Parsed cookies:") { (domain, cookie) -> "$domain -> $cookie" },
                        GustoNetwork.authHeaders(),
                        useRawUrl
                    )
                )
            } else if (error?.message != null) {
                // An error without a message posts nothing, though pending has already been set to
                // false.
                _error.postValue(AuthenticationWebViewException(url, error.message.orEmpty()))
            }
        }
    }

    /**
     * Logs the message and each item's text at verbose level, then returns the same list so it can
     * be chained.
     */
    private fun <T> List<T>.alsoLogList(message: String, itemMessage: (T) -> String?): List<T> = also {
        Log.v(TAG, message)
        forEach { Log.v(TAG, " -- ${itemMessage(it)}") }
    }
}
