package com.telmedor.foundation.webview.view

import android.content.Context

import androidx.compose.runtime.DisposableEffectResult

/**
 * Unregisters the download completion receiver when the WebView scaffold leaves composition.
 */
internal class DownloadCompletionDisposable(
    private val context: Context,
    private val downloadReceiver: DownloadCompletionReceiver,
) : DisposableEffectResult {
    override fun dispose() {
        // unregisterReceiver throws if the receiver is not registered, so this must pair with
        // exactly one registration.
        context.unregisterReceiver(downloadReceiver)
    }
}
