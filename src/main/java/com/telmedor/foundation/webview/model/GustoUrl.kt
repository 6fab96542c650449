package com.telmedor.foundation.webview.model

import com.telmedor.foundation.observability.logging.Log
import java.net.MalformedURLException
import java.net.URL

object GustoUrl {
  private const val TAG = "GustoUrl"

  /**
   * Combines a base URL with a relative path
   *
   * Handles edge cases around path separators, query parameters, and fragments
   *
   * @param baseUrl The url to base the output from. It is expected to
   * not have a trailing / on its path but it will silently remove one if present.
   * @param urlPath The path to add to the baseUrl. It is expected to not have
   * a leading / but it will remove one if present.
   * @return The result of adding urlPath to baseUrl with the appropriate forward slash if needed,
   * or baseUrl unchanged if a valid URL can't be constructed.
   */
  @Suppress("ReturnCount")
  fun combineUrl(baseUrl: String, urlPath: String): String {
    try {
      val url = URL(baseUrl)
      // Query and fragment are split off before joining, so the separator slash goes into the
      // path, not after them.
      val baseQueryIdx = urlPath.indexOf('?')
      val baseFragmentIdx = urlPath.indexOf('#')
      val baseUrlIdx =
        when {
          // Whichever of '?' or '#' comes first ends the path, e.g. "a#b?c" ends at index 1.
          baseQueryIdx != -1 && baseFragmentIdx != -1 -> minOf(baseQueryIdx, baseFragmentIdx)
          baseQueryIdx != -1 -> baseQueryIdx
          baseFragmentIdx != -1 -> baseFragmentIdx
          else -> urlPath.length
        }

      val baseRelPath = urlPath.substring(0, baseUrlIdx)

      var query: String? = null
      var fragment: String? = null

      // A '?' after '#' belongs to the fragment: "a#b?c" gives no query and fragment "b?c".
      if (baseQueryIdx != -1 && (baseFragmentIdx == -1 || baseQueryIdx < baseFragmentIdx)) {
        val consumeIdx = if (baseFragmentIdx != -1 && baseFragmentIdx > baseQueryIdx) {
          baseFragmentIdx
        } else {
          urlPath.length
        }
        query = urlPath.substring(baseQueryIdx + 1, consumeIdx)
      }
      if (baseFragmentIdx != -1) {
        fragment = urlPath.substring(baseFragmentIdx + 1)
      }

      // Only one leading slash is removed.
      val trimmedRelPath = baseRelPath.removePrefix("/")

      // An empty relative path keeps the base path unchanged, trailing slash included.
      val urlParts = if (trimmedRelPath.isNotEmpty()) {
        val trimmedUrlPath = url.path.removeSuffix("/")
        if (trimmedUrlPath.isEmpty()) {
          "/$trimmedRelPath"
        } else {
          "$trimmedUrlPath/$trimmedRelPath"
        }
      } else {
        url.path
      }

      val newPart = buildString {
        // The base URL's own query and fragment are dropped; only those from urlPath appear.
        append("${url.protocol}://${url.authority}${urlParts}")
        if (query != null) {
          append("?${query}")
        }
        if (fragment != null) {
          append("#$fragment")
        }
      }

      // parse the result again so an invalid URL falls back to baseUrl
      return URL(newPart).toString()
    } catch (e: MalformedURLException) {
      // An invalid baseUrl or result is logged here, and baseUrl is returned unchanged.
      Log.notifyException(e, Log.Severity.ERROR, "Failed to construct URL for baseUrl: $baseUrl, urlPath: $urlPath")
    }
    return baseUrl
  }
}
