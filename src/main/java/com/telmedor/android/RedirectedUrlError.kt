/*
 * Developer-facing error for a URL that turned out to be a redirect. It records the redirected URL
 * and the previous URL in its debug info map under the keys redirectedUrl and previousUrl.
 */
package com.telmedor.android

import com.telmedor.foundation.observability.logging.DeveloperThrowable

class RedirectedUrlError(private val redirectedUrl: String, private val previousUrl: String) : DeveloperThrowable(
    message = "This url should not have been a redirect. Look at Log trace to see how user got here.",
    debugInfo = mapOf("redirectedUrl" to redirectedUrl, "previousUrl" to previousUrl)
) {
    companion object {
        private const val PREVIOUS_URL = "previousUrl"
        private const val REDIRECTED_URL = "redirectedUrl"
    }
}
