package com.telmedor.foundation.webview.tester.vm

import com.telmedor.foundation.webview.di.BaseUrl
import androidx.lifecycle.ViewModel
import com.telmedor.foundation.webview.view.GustoWebViewAppTopBarStyle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Screen ViewModel for WebView scaffold tester controls.
 *
 * @param baseUrl Base URL the entered path is appended to.
 */
internal class WebViewScaffoldTesterViewModel @Inject constructor(
    @BaseUrl val baseUrl: String,
) : ViewModel() {
    /**
     * url stays empty until updatePath first runs, so isValidUrl starts false.
     */
    private val _uiState = MutableStateFlow(
        WebViewScaffoldTesterUiState(
            baseUrl = baseUrl,
        )
    )
    val uiState: StateFlow<WebViewScaffoldTesterUiState> = _uiState.asStateFlow()

    /** Update the selected top bar style. */
    fun updateTopBarStyle(style: GustoWebViewAppTopBarStyle) {
        _uiState.update { it.copy(topBarStyle = style) }
    }

    /** Update the URL path and recompose the final URL. */
    fun updatePath(path: String) {
        _uiState.update {
            // A leading slash is added unless the path is empty or already has one. An empty path
            // yields the trimmed base alone.
            val cleanedPath = if (path.isEmpty() || path.startsWith("/")) {
                path
            } else {
                "/$path"
            }
            // All trailing slashes are trimmed, so base "b//" with path "p" gives "b/p".
            val cleanBase = it.baseUrl.trimEnd('/')
            it.copy(
                url = "$cleanBase$cleanedPath",
                path = path,
            )
        }
    }

    /** True when the current URL is not blank. */
    val isValidUrl: Boolean
        get() = _uiState.value.url.isNotBlank()
}
