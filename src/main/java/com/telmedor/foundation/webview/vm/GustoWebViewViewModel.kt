/*
 * Exposes web view auth data as a nullable RepoResult state flow, where null means nothing has
 * been loaded yet or the data was invalidated. getAuthData launches a collection of the use case's
 * flow in viewModelScope and rewrites completed results before emitting them. invalidateAuthData
 * resets the state to null. Each call returns its own Job, and starting a new one does not cancel
 * an earlier collection.
 */
package com.telmedor.foundation.webview.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.model.asComplete
import com.telmedor.foundation.webview.domain.GetAuthDataUseCase
import com.telmedor.foundation.webview.domain.SanitizeURLUseCase
import com.telmedor.foundation.webview.domain.UpdateGSIDUseCase
import com.telmedor.foundation.webview.domain.WebViewBridgeParserUseCase
import com.telmedor.foundation.webview.model.WebViewAuthData
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GustoWebViewViewModel @Inject constructor(
    private val getAuthData: GetAuthDataUseCase,
    internal val updateGSIDUseCase: UpdateGSIDUseCase,
    internal val sanitizeURL: SanitizeURLUseCase,
    private val webViewBridgeParserUseCase: WebViewBridgeParserUseCase
) : ViewModel() {

    /**
     * Public getter that returns the injected parser instance itself, so every caller shares the
     * same object.
     */
    val webViewBridgeManager: WebViewBridgeParserUseCase
        get() = webViewBridgeParserUseCase

    /**
     * Null at start and after invalidateAuthData; otherwise holds the last result emitted by the
     * use case flow.
     */
    private val _authDataState = MutableStateFlow<RepoResult<WebViewAuthData>?>(null)
    val authDataState: StateFlow<RepoResult<WebViewAuthData>?> = _authDataState.asStateFlow()

    fun getAuthData(url: String, useRawUrl: Boolean): Job = viewModelScope.launch {
        // getAuthData(url) with one argument resolves to the injected use case's invoke, not this
        // two-argument method, so this is not recursion.
        getAuthData(url).collect { result ->
            // Completed results get a sanitized URL and refreshed GSID cookies; others pass through unchanged.
            _authDataState.emit(
                result.asComplete?.let { authData ->
                    RepoResult.Complete(
                        authData.copy(
                            url = sanitizeURL(
                                url,
                                authData,
                                useRawUrl
                            ),
                            cookies = updateGSIDUseCase(authData.cookies).getOrNull()
                                ?: authData.cookies
                        )
                    )
                } ?: result
            )
        }
    }

    /**
     * A getAuthData collection that is still running can emit again after this, replacing the
     * null.
     */
    fun invalidateAuthData(): Job = viewModelScope.launch {
        _authDataState.emit(null)
    }
}
