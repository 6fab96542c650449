package com.telmedor.foundation.webview.view

import com.telmedor.foundation.observability.logging.DeveloperThrowable

/**
 * Represents an error within a WebChrome event.
 */
class WebChromeThrowable(
    msg: String,
    e: Exception,
) : DeveloperThrowable(msg, e)
