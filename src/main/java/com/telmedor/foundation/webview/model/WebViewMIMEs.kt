package com.telmedor.foundation.webview.model

//region String extensions

/** Converts raw MIME string (<type>/<subtype>) into a [WebViewMIME] object.
 * Examples: image/png, application/pdf, text/plain ...
 */
fun String.toWebViewMime(): WebViewMIME =
  WebViewMIME(
    type = WebViewMIME.parseType(this),
    subType = WebViewMIME.parseSubType(this)
  )
//endregion
