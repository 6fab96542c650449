/*
 * Turns WebChromeClient callbacks into events for an optional eventCallback, passing the WebView's
 * current URL with each event. File chooser requests and progress changes are forwarded as events.
 * Console messages are sent to the app log only when enableConsoleLogging is set.
 */
package com.telmedor.foundation.webview.view

import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.webview.FilePickerRequestEvent
import com.telmedor.foundation.webview.GustoComposeWebViewEvent
import com.telmedor.foundation.webview.ProgressEvent

class GustoWebChromeClient(
  private val eventCallback: ((WebView?, String?, GustoComposeWebViewEvent) -> Boolean)? = null,
  private val enableConsoleLogging: Boolean = false,
) : WebChromeClient() {
  companion object {
    private const val TAG = "GustoWebChromeClient"
  }

  override fun onShowFileChooser(
    webView: WebView?,
    filePathCallback: ValueCallback<Array<Uri>>?,
    fileChooserParams: FileChooserParams?,
  ): Boolean {
    return try {
      // The callback's Boolean decides whether the chooser request counts as handled; with no
      // callback set the result is false.
      eventCallback?.invoke(
        webView,
        webView?.url,
        FilePickerRequestEvent(
          fileChooserParams = fileChooserParams,
          filePathCallback = filePathCallback,
        ),
      ) ?: false
    } catch (e: Exception) {
      // Any exception thrown by the callback is logged and reported, then false is returned so the
      // request counts as not handled.
      val message = "Error showing File Chooser: ${e.message}"
      Log.e(message)
      Log.notifyException(WebChromeThrowable(message, e), Log.Severity.ERROR, message)
      return false
    }
  }

  override fun onProgressChanged(webView: WebView?, newProgress: Int) {
    super.onProgressChanged(webView, newProgress)
    eventCallback?.invoke(
      webView,
      webView?.url,
      ProgressEvent(
        progress = newProgress,
      ),
    )
  }

  @Suppress("LOG_NOTIFY_EXCEPTION")
  override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
    // When logging is on, true is returned even for a null message, marking it handled; when off,
    // false leaves it to default handling.
    if (enableConsoleLogging) {
      if (consoleMessage != null) {
        val message =
          "[WebView Console] ${consoleMessage.message()} -- From line ${consoleMessage.lineNumber()} of ${consoleMessage.sourceId()}"
        // Each console level maps to a log level, so WARNING goes to Log.w and TIP to Log.i;
        // unlisted levels also use Log.i.
        when (consoleMessage.messageLevel()) {
          ConsoleMessage.MessageLevel.ERROR -> Log.e(message)
          ConsoleMessage.MessageLevel.WARNING -> Log.w(message)
          ConsoleMessage.MessageLevel.LOG -> Log.i(message)
          ConsoleMessage.MessageLevel.TIP ->
            Log.i(message) // Treat tips as informational messages
          ConsoleMessage.MessageLevel.DEBUG -> Log.d(message)
          else -> Log.i(message)
        }
      }
      return true
    } else {
      return false
    }
  }
}
