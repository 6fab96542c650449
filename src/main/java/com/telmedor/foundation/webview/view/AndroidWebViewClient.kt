package com.telmedor.foundation.webview.view

import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.webview.GustoComposeWebViewEvent
import com.telmedor.foundation.webview.HistoryUpdatedEvent
import com.telmedor.foundation.webview.NativeWebViewEvent
import com.telmedor.foundation.webview.PageErrorEvent
import com.telmedor.foundation.webview.PageFinishedEvent
import com.telmedor.foundation.webview.PageStartedEvent
import com.telmedor.foundation.webview.ShouldOverrideUrlEvent
import com.telmedor.foundation.webview.domain.WebViewBridgeParserUseCase
import com.telmedor.foundation.webview.model.WebViewBridgeConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A WebViewClient implementation that acts as a bridge between the Android WebView
 * and the GustoComposeWebView events. It forwards various WebView lifecycle events
 * (page load state changes, errors, navigation requests) and JavaScript bridge events
 * to the provided callback.
 */
class AndroidWebViewClient(
    isAuthenticated: Boolean,
    private val webView: WebView,
    private val webViewBridgeConfig: WebViewBridgeConfig,
    private val webViewBridgeParserUseCase: WebViewBridgeParserUseCase,
    private val eventCallback: ((WebView?, String?, GustoComposeWebViewEvent) -> Boolean)? = null
) : WebViewClient() {
  /**
   * The interface name doubles as the name pages use to reach gustoNativeWebViewEvent from
   * JavaScript, so renaming it breaks the page scripts that call the bridge.
   */
  companion object {
    private const val TAG = "GustoChromeClient"
  }

  init {
    // if the user isn't logged in yet, the web view bridge is only set up when it is enabled for
    // unauthenticated web views; a warning is logged to make it easier to know why something is
    // happening when the user isn't authenticated
    val shouldEnableJavaScriptBridgeForNonAuthenticatedSession =
        webViewBridgeConfig.enableForUnauthenticatedWebViews
    val shouldEnableJavaScriptBridge = isAuthenticated || shouldEnableJavaScriptBridgeForNonAuthenticatedSession

    // if JS enabled, enable the Gusto listener, otherwise log error + don't do anything related to
    // Gusto
    if (shouldEnableJavaScriptBridge) {
      // This setting is read once, at construction; turning JavaScript on later does not install
      // the bridge for this client.
      if (webView.settings.javaScriptEnabled) {
        // eventCallback is also needed for this to work
        if (eventCallback != null) {
          // Removing first clears any object already registered under this name on this WebView,
          // so calls reach this client.
          webView.removeJavascriptInterface(TAG)
          webView.addJavascriptInterface(this, TAG)
          Log.d("addJavascriptInterface with name $TAG")
        } else {
          Log.w("No event callback - web view hooks are not available")
        }
      } else {
        Log.e("Javascript disabled - web view hooks are not available")
      }
    } else {
      Log.w(
          "Authentication is required for the web view bridge. Check the web view bridge setup and authentication state")
    }
  }

  /**
   * Allows callbacks to be made from webpage JS.
   *
   * Loaded when javaScriptEnabled is enabled. Events are only forwarded for Gusto URLs.
   */
  @JavascriptInterface
  fun gustoNativeWebViewEvent(eventName: String) {
    if (eventCallback != null) {
      // JavaScript interface calls arrive off the main thread, and webView.url and the callback
      // are used on the main thread, so the work is posted there instead of being done inline.
      CoroutineScope(Dispatchers.Main)
          .launch {
            // The URL is read when the coroutine runs, not when the page made the call, so a
            // navigation in between decides which URL is checked.
            val url = webView.url
            val isGustoUrl = url.isGustoUrl()
            // The bridge stays registered whatever isWebViewBridgeEnabled says, so the flag is
            // checked again on every call, alongside the URL check.
            if (isGustoUrl && webViewBridgeConfig.isWebViewBridgeEnabled) {
              Log.i("gustoNativeWebViewEvent - URL : $url")
              val event =
                  webViewBridgeParserUseCase.parseBridgeString(
                      rawBridgeEvent = eventName, bridgeConfig = webViewBridgeConfig)
              // The callback's Boolean result is not used for bridge events.
              eventCallback.invoke(webView, url, NativeWebViewEvent(event, eventName))
            } else {
              Log.i("gustoNativeWebViewEvent - URL : $url, not a gusto URL, ignoring.")
            }
          }
    }
  }

  /**
   * Implementation of WebViewClient.shouldOverrideUrlLoading. Called when the URL is being loaded
   * into the WebView. The request is forwarded to the callback; if the callback does not handle
   * it, the default handling is executed.
   */
  override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
    Log.i("shouldOverrideUrlLoading - URL : ${request?.url?.toString()}")
    val urlString = request?.url?.toString()
    val isHandledByCallback =
        if (request != null && urlString != null) {
          // With no callback, null == true is false, so the request falls through to the default
          // handling.
          eventCallback?.invoke(
              view,
              urlString,
              ShouldOverrideUrlEvent(
                  isForMainFrame = request.isForMainFrame,
                  isRedirect =
                      request.isRedirect,
              )) == true
        } else {
          false
        }

    // Pass through other URLs to default behavior
    return isHandledByCallback || super.shouldOverrideUrlLoading(view, request)
  }

  override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    Log.i("onPageStarted - URL : $url")
    super.onPageStarted(view, url, favicon)
    // The callback runs after super, so it sees the state the base client leaves behind; the same
    // order holds for the two overrides below.
    eventCallback?.invoke(view, url, PageStartedEvent)
  }

  override fun onPageFinished(view: WebView?, url: String?) {
    Log.i("onPageFinished - URL : $url")
    super.onPageFinished(view, url)
    eventCallback?.invoke(view, url, PageFinishedEvent)
  }

  override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
    Log.i("doUpdateVisitedHistory - URL : $url")
    super.doUpdateVisitedHistory(view, url, isReload)
    eventCallback?.invoke(view, url, HistoryUpdatedEvent)
  }

  /**
   * Implementation of WebViewClient.onReceivedError. This is called when the WebView encounters an
   * error, such as a network error or an HTTP error. The error details are logged and forwarded to
   * the callback.
   */
  override fun onReceivedError(
      view: WebView?,
      request: WebResourceRequest?,
      error: WebResourceError?
  ) {
    Log.i(
        "onReceivedError - URL : ${request?.url}, Error: ${error?.errorCode} - ${error?.description}")
    super.onReceivedError(view, request, error)
    // Errors without a request URL or an error object are only logged, never forwarded.
    request?.url?.toString()?.let { urlString ->
      error?.let {
        eventCallback?.invoke(
            view,
            urlString,
            PageErrorEvent(
                GustoWebViewClientError(
                    error.description.toString(), error.errorCode, urlString.isGustoUrl())))
      }
    }
  }
}
