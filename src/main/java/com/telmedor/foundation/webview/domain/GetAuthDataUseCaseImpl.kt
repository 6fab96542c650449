/*
 * Combines a role's slug requirement and its auth header strings from the repository into
 * WebViewAuthData for loading a URL in a WebView. invoke builds a cold flow that reads the current
 * session and zips the two repository flows. It turns each header string into cookies and drops
 * pairs that have neither failed nor both completed. Any exception becomes one RepoResult.Error,
 * and all upstream work runs on the io dispatcher.
 */
package com.telmedor.foundation.webview.domain

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.model.asComplete
import com.telmedor.foundation.model.asError
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.foundation.webview.model.WebViewAuthData
import com.telmedor.foundation.webview.model.WebViewRepository
import com.telmedor.foundation.webview.view.getBaseUrl
import com.telmedor.foundation.webview.view.isGustoUrl
import java.net.HttpCookie
import java.security.InvalidParameterException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.zip

/**
 * The use cases to load authentication data for initializing request/response in the WebView.
 */
class GetAuthDataUseCaseImpl @Inject constructor(
    private val repository: WebViewRepository,
    private val dispatchers: DispatcherProvider
) : GetAuthDataUseCase {

    /**
     * Nothing runs until the flow is collected, and each collection reads the session and calls
     * the repository again.
     */
    override suspend fun invoke(
        url: String,
        deviceToken: String?,
        headers: Map<String, String>
    ): Flow<RepoResult<WebViewAuthData>> {
        return flow {
            val sessionAuth = SessionAuthManager.currentAuth
            // A null roleId throws invalidSessionError, which the catch below emits as
            // RepoResult.Error.
            val slugWebViewRequirement =
                repository.getSlugWebViewRequirement(sessionAuth.roleId ?: throw invalidSessionError)
            val authHeaders =
                repository.getAuthHeaders(
                    sessionAuth.roleId ?: throw invalidSessionError,
                    deviceToken
                )
            // zip pairs the emissions of the two flows by position and stops when the shorter flow
            // ends.
            val webViewSetupLink = slugWebViewRequirement.zip(authHeaders) { repoResult, repoResult2 ->
                val error = repoResult.asError ?: repoResult2.asError
                when {
                    error != null -> RepoResult.Error(error)
                    repoResult.asComplete != null && repoResult2.asComplete != null -> {
                        val authHeaders = repoResult2.asComplete
                        val resultCompanyLogin = repoResult.asComplete
                        // A missing user or company list counts as one company; for example, two
                        // switchable companies make isMultiCompany true.
                        val switchableCompaniesCount = resultCompanyLogin?.currentUser?.switchableCompanies?.size ?: 1
                        val isMultiCompany = switchableCompaniesCount > 1
                        val companySlug: String? =
                            sessionAuth.getCompanySlug(resultCompanyLogin?.company?.slug, isMultiCompany)
                        val roleSlug: String? = sessionAuth.getRoleSlug()
                        // Each header string yields a cookie for url, one for the domain
                        // HttpCookie.parse finds, and a state cookie when url passes isGustoUrl
                        // and has a base URL and a role web header; null headers give an empty
                        // list.
                        val cookies: List<WebViewAuthData.Cookie> = buildList {
                            addAll(
                                authHeaders?.map { cookieString ->
                                    buildList {
                                        add(WebViewAuthData.Cookie(url, cookieString))
                                        // HttpCookie.parse throws on strings it cannot read, so
                                        // those strings get no domain cookie.
                                        runCatching {
                                            HttpCookie.parse(cookieString)
                                        }.getOrNull()?.firstOrNull()?.domain?.let {
                                            add(WebViewAuthData.Cookie(it, cookieString))
                                        }

                                        // The state cookie is added once per header string, so
                                        // three header strings add it three times.
                                        if (url.isGustoUrl()) {
                                            url.getBaseUrl()?.let {
                                                sessionAuth.roleType?.webHeader?.let { webHeader ->
                                                    add(
                                                        WebViewAuthData.Cookie(
                                                            domain = it,
                                                            value = "$MOBILE_APP_STATE_COOKIE=$webHeader"
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }?.flatten() ?: emptyList()
                            )
                        }
                        RepoResult.Complete(
                            WebViewAuthData(url, cookies, headers, companySlug, roleSlug)
                        )
                    }
                    else -> null // No action needed.
                }
            }

            // Null marks a pair that has neither failed nor completed, and it is skipped rather
            // than emitted.
            webViewSetupLink.collect {
                it?.let {
                    emit(it)
                }
            }
        }.catch {
            // An exception ends the flow after this single error result.
            emit(RepoResult.Error(it))
        }.flowOn(
            dispatchers.io()
        )
    }

    companion object {
        private const val MOBILE_APP_STATE_COOKIE = "mobile_application_state"
    }

    /**
     * Created once per instance and reused for every null roleId.
     */
    private val invalidSessionError by lazy { InvalidParameterException("Invalid session found.") }
}
