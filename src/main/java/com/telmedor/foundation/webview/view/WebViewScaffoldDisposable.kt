/*
 * Reads the WebView, the last saved URL and the save callback from Compose state holders only when
 * dispose runs, so it acts on their latest values rather than those at construction. The saved URL
 * is written back to the shared state.
 */
package com.telmedor.foundation.webview.view

import android.os.Bundle
import android.webkit.WebView

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.telmedor.foundation.webview.vm.GustoWebViewScaffoldViewModel

/**
 * Releases pending downloads and force-saves the WebView state when the scaffold leaves
 * composition.
 */
internal class WebViewScaffoldDisposable(
    private val viewModel: GustoWebViewScaffoldViewModel,
    private val currentWebViewDelegate: MutableState<WebView?>,
    private val lastSavedUrlDelegate: MutableState<String?>,
    private val currentOnSaveStateDelegate: State<((Bundle?) -> Unit)?>,
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.disposeAllPendingDownloads()

        val webView = currentWebViewDelegate.value
        val result = maybeSaveWebViewState(
            webView = webView,
            eventUrl = currentWebViewDelegate.value?.url,
            force = true,
            lastSavedUrl = lastSavedUrlDelegate.value,
            callback = currentOnSaveStateDelegate.value,
        )
        // A non-null result is recorded as the newly saved URL; null leaves the previous value in
        // place.
        if (result != null) {
            lastSavedUrlDelegate.value = result
        }
    }
}
