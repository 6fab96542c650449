package com.telmedor.android

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.ui.extensions.getActivity

/**
 * A [WebViewClient] that applies authentication headers to page loads of Gusto URIs.
 *
 * @property provider a provider for the authentication data that will be applied
 * to outgoing network requests.
 */
class AuthenticatedWebViewClient(
    private val provider: WebViewAuthDataProvider,
) : WebViewClient() {

  /**
   * Consulted only when the web view has no allowedUrls list; the default accepts every url.
   */
  var isURLAllowed: ((String) -> Boolean) = { true }

  override fun onPageStarted(
      view: WebView?,
      url: String?,
      favicon: Bitmap?,
  ) {
    provider.performConsentJavaScriptLoad()
    super.onPageStarted(view, url, favicon)
  }

  override fun doUpdateVisitedHistory(
      view: WebView?,
      url: String?,
      isReload: Boolean,
  ) {
    if (view == null) return
    val activity = view.getActivity()

    // Ignore updates once the hosting activity is going away
    if (activity == null || activity.isFinishing || activity.isDestroyed) return

    if (url != null) {
      (view as? AuthenticatedWebView)?.let { authView ->
        // Notify the first listener whose pattern matches the url
        authView.urlListeners.keys.firstOrNull {
              // A pattern also matches when the url ends with the pattern text minus the base URL.
              // Only the first matching key's listener runs.
              it.matches(url) || url.endsWith(it.toString().replace(GustoNetwork.require().baseUrl, ""))
            }
            ?.let { regex -> authView.urlListeners[regex]?.invoke(url) }

        val allowedUrls = authView.allowedUrls
        val isDisallowed =
            if (allowedUrls != null) {
              // Allowed only if some pattern matches the whole url; an empty list rejects every
              // url.
              allowedUrls.firstOrNull { it.matches(url) } == null
            } else {
              !isURLAllowed(url)
            }
        // Disallowed urls are only logged; navigation still proceeds.
        if (isDisallowed) {
          Log.notifyException(
              DisallowedUrlError(
                  url = url,
                  previousUrl = authView.previousUrl ?: "",
              ),
              Log.Severity.ERROR,
              null,
          )
        }
      }
    }
    (view as? AuthenticatedWebView)?.let { authView ->
      authView.delegate?.onWebViewClientEvent(view, url, WebViewClientEvent.UPDATE_VISITED_HISTORY)
      // Updated last, so the error above records the page before this one.
      authView.previousUrl = url
    }

    // Every history update resets scroll to the top.
    view.scrollTo(0, 0)
  }

  override fun shouldOverrideUrlLoading(
      view: WebView?,
      request: WebResourceRequest?,
  ): Boolean {
    // Without a request there is no url to inspect, so the default decides.
    val url = request?.url ?: return super.shouldOverrideUrlLoading(view, request)
    authDataLoad()
    val isNavigatingToLogin = url.path?.endsWith("/login") == true
    val previousUrl = (view as? AuthenticatedWebView)?.previousUrl

    // Login reached by redirect is logged as a warning.
    if (isNavigatingToLogin && request.isRedirect) {
      // Redirects to login are reported as warnings
      Log.notifyException(
          RedirectedUrlError(
              redirectedUrl = url.toString(),
              previousUrl = previousUrl ?: "No previous URL",
          ),
          Log.Severity.WARNING,
          null,
      )
    } else if (isNavigatingToLogin) {
      val message = "Webview navigated to login. Previous url: $previousUrl, redirect:${request.isRedirect}"
    }

    // Let the delegate decide whether the url is handled natively
    if ((view as? AuthenticatedWebView)?.delegate?.shouldHandleUrl(url.toString()) == true) return true
    // Auth headers go only to Gusto URIs; no auth data means no headers are added. A request's
    // headers cannot be changed in flight, so the page is loaded anew with them.
    if (view != null && request.isForMainFrame && GustoNetwork.require().isGustoUri(url)) {
      provider.authData?.let { webViewAuthData ->
        view.loadUrl(url.toString(), webViewAuthData.headers)
        return true
      }
    }
    return super.shouldOverrideUrlLoading(view, request)
  }

  override fun shouldInterceptRequest(
      view: WebView?,
      request: WebResourceRequest?,
  ): WebResourceResponse? {
    // Always returns the default, so the web view still performs the load.
    return super.shouldInterceptRequest(view, request)
  }

  override fun onPageFinished(
      view: WebView?,
      url: String?,
  ) {
    // The consent script load also runs at page start and on each navigation check.
    provider.performConsentJavaScriptLoad()
    super.onPageFinished(view, url)
    val authView = view as? AuthenticatedWebView ?: return
    authView.delegate?.onWebViewClientEvent(view, url, WebViewClientEvent.PAGE_FINISHED)
  }

  private fun authDataLoad() {
    provider.performConsentJavaScriptLoad()
  }

  companion object {

    private const val TAG: String = "AuthenticatedWebViewClient"
  }
}
