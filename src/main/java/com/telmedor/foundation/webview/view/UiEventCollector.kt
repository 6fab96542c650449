/*
 * Forwards each scaffold UI event to dispatchUiEvent, together with the scaffold callbacks and
 * three handlers. Phone numbers open the dialer with ACTION_DIAL, e-mail addresses open a mail
 * composer with ACTION_SENDTO, and URLs open a custom tab through the view model, using the held
 * context.
 */
package com.telmedor.foundation.webview.view

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.webview.model.WebViewScaffoldUiEvent
import com.telmedor.foundation.webview.vm.GustoWebViewScaffoldViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class UiEventCollector(
    private val callbacks: WebViewScaffoldCallbacks,
    private val scope: CoroutineScope,
    private val context: Context,
    private val viewModel: GustoWebViewScaffoldViewModel,
) : FlowCollector<WebViewScaffoldUiEvent> {
    override suspend fun emit(value: WebViewScaffoldUiEvent) {
        dispatchUiEvent(
            event = value,
            callbacks = callbacks,
            onOpenPhone = { number ->
                val uri = if (number.startsWith("tel:")) Uri.parse(number) else Uri.parse("tel:$number")
                runCatching { context.startActivity(Intent(Intent.ACTION_DIAL, uri)) }
                    .onFailure { error -> Log.w("Failed to open phone dialer: ${error.message}") }
            },
            onOpenEmail = { email ->
                val uri =
                    if (email.startsWith("mailto:")) {
                        Uri.parse(email)
                    } else {
                        Uri.parse("mailto:$email")
                    }
                runCatching { context.startActivity(Intent(Intent.ACTION_SENDTO, uri)) }
                    .onFailure { error -> Log.w("Failed to open email client: ${error.message}") }
            },
            onOpenCustomTab = { url ->
                viewModel.openCustomTab(context = context, url = url)
            },
        )
    }
}
