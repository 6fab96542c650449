package com.telmedor.foundation.webview.view

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.accompanist.web.AccompanistWebViewClient
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.webview.GustoComposeWebViewEvent
import com.telmedor.foundation.webview.HistoryUpdatedEvent
import com.telmedor.foundation.webview.PageErrorEvent
import com.telmedor.foundation.webview.PageFinishedEvent
import com.telmedor.foundation.webview.PageStartedEvent
import com.telmedor.foundation.webview.ShouldOverrideUrlEvent

/**
 * Gusto's custom WebViewClient used to monitor navigation and error events.
 *
 * This client extends Accompanist's WebViewClient to add support for:
 * - Error handling and logging
 * - Event forwarding to consumers
 *
 * @param onWebViewEvent Optional callback which is notified when a web view event is detected.
 */
class GustoWebViewClient(
    private val onWebViewEvent: ((WebView?, String?, GustoComposeWebViewEvent) -> Boolean)? = null
) : AccompanistWebViewClient() {

    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        Log.d(TAG, "doUpdateVisitedHistory - URL : $url")
        super.doUpdateVisitedHistory(view, url, isReload)

        // The listener's Boolean result is ignored here; only shouldOverrideUrlLoading acts on it.
        onWebViewEvent?.invoke(view, url, HistoryUpdatedEvent)
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        Log.d(TAG, "onPageStarted - URL : $url")
        // Super runs before forwarding, so Accompanist's own state already reflects the new page
        // when listeners are told.
        super.onPageStarted(view, url, favicon)

        // Forward page started URL to listeners
        onWebViewEvent?.invoke(view, url, PageStartedEvent)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        Log.d(TAG, "onPageFinished - URL : $url")
        super.onPageFinished(view, url)

        // Forward page loaded URL to listeners
        onWebViewEvent?.invoke(view, url, PageFinishedEvent)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        Log.d(TAG, "shouldOverrideUrlLoading - URL : ${request?.url?.toString()}")
        // True only when the request and its URL are non-null and the listener returns true. A
        // missing listener or a false result falls through to the default handling.
        val checkFirst = request != null && request.url?.toString()
            ?.let { onWebViewEvent?.invoke(view, it, ShouldOverrideUrlEvent(request.isForMainFrame, request.isRedirect)) } == true
        if (checkFirst) {
            // Returning true stops the WebView from loading this URL, so a listener that claims it
            // must handle the navigation itself.
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
        Log.d(TAG, "onReceivedError - URL : ${request?.url}, Error: ${error?.errorCode} - ${error?.description}")

        super.onReceivedError(view, request, error)

        // Forward any errors to listeners so they can track Error events
        request?.let {
            // Errors with no request, no URL or no error object are only logged, never forwarded.
            it.url?.toString()?.let { url ->
                if (error != null) {
                    onWebViewEvent?.invoke(
                        view,
                        url,
                        PageErrorEvent(GustoWebViewClientError(error.description.toString(), error.errorCode, url.isGustoUrl()))
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG = "GustoWebViewClient"
    }
}
