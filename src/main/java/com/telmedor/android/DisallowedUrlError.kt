/*
 * Describes a developer error for navigating to an unexpected URL, carrying that URL and the one
 * before it as debug info.
 */
package com.telmedor.android

import com.telmedor.foundation.observability.logging.DeveloperThrowable

class DisallowedUrlError(
    private val url: String,
    private val previousUrl: String,
) : DeveloperThrowable(
    message = "User navigated to unexpected url. Look at Log trace to see how user got here.",
    debugInfo = mapOf(
        Companion.UNEXPECTED_URL to url,
        Companion.PREVIOUS_URL to previousUrl,
    ),
) {
  companion object {
    /**
     * Keys under which the two URLs appear in the debugInfo map.
     */
    private const val UNEXPECTED_URL = "unexpectedUrl"
    private const val PREVIOUS_URL = "previousUrl"
  }
}
