/*
 * Sends structured info logs for a web chat screen through Log.ddInfoLog, one event per method,
 * grouped under four tags for the cache, the web view, the view model, the fragment and the use
 * case. Each method turns its arguments into an attribute map. A null URL or context becomes
 * "none" or "unknown", and some flags are derived from the inputs rather than passed in. The
 * object holds no state beyond its constant tags, so the methods can be called in any order from
 * any caller.
 */
package com.telmedor.guswebchat.observability

import com.telmedor.foundation.observability.logging.Log
import java.io.IOException
import java.net.UnknownHostException

object GusWebObservability {
  /**
   * Tag shared by the three cache events that follow; the later groups each use their own tag.
   */
  private const val TAG_CACHE = "GusWebViewCache"

  fun gusWebCacheHit(
    hasCached: Boolean,
    url: String?,
    isContextWrapper: Boolean
  ) {
    Log.ddInfoLog(
      TAG_CACHE,
      "GusWebCacheHit",
      mapOf(
        "has_cached_webview" to hasCached,
        "current_url" to (url ?: "none"),
        "is_context_wrapper" to isContextWrapper
      )
    )
  }

  fun gusWebContextSwitched(
    previousContext: String?,
    newContext: String,
    reattachSuccess: Boolean
  ) {
    Log.ddInfoLog(
      TAG_CACHE,
      "GusWebContextSwitched",
      mapOf(
        "previous_context" to (previousContext ?: "unknown"),
        "new_context" to newContext,
        "reattach_success" to reattachSuccess
      )
    )
  }

  /**
   * Only whether a URL existed is logged, not the URL itself; a null URL and "about:blank" both
   * count as no URL.
   */
  fun gusWebCacheCleared(reason: String, url: String?, hadHistory: Boolean) {
    Log.ddInfoLog(
      TAG_CACHE,
      "GusWebCacheCleared",
      mapOf(
        "reason" to reason,
        "had_url" to (url != null && url != "about:blank"),
        "had_history" to hadHistory
      )
    )
  }

  private const val TAG_WEBVIEW = "GusAuthenticatedWebView"

  fun gusWebObserversReattached(durationMs: Long, currentUrl: String?, hasActivity: Boolean, hasViewModel: Boolean) {
    Log.ddInfoLog(
      TAG_WEBVIEW,
      "GusWebObserversReattached",
      mapOf(
        "duration_ms" to durationMs,
        "current_url" to (currentUrl ?: "none"),
        "has_activity" to hasActivity,
        "has_viewmodel" to hasViewModel
      )
    )
  }

  /**
   * The reason is fixed to "same_page" because this event is sent only from the same-page guard of
   * the web view's loadAuthenticatedURL, where matchesPattern says whether the current URL
   * contains the chat path.
   */
  fun gusWebLoadSkipped(currentUrl: String, requestedUrl: String, matchesPattern: Boolean) {
    Log.ddInfoLog(
      TAG_WEBVIEW,
      "GusWebLoadSkipped",
      mapOf(
        "reason" to "same_page",
        "current_url" to currentUrl,
        "requested_url" to requestedUrl,
        "matches_pattern" to matchesPattern
      )
    )
  }

  /**
   * The is_blank flag is true only for exactly "about:blank"; a null currentUrl gives false here
   * while current_url logs "none".
   */
  fun gusWebLoadProceed(currentUrl: String?, requestedUrl: String) {
    Log.ddInfoLog(
      TAG_WEBVIEW,
      "GusWebLoadProceed",
      mapOf(
        "current_url" to (currentUrl ?: "none"),
        "requested_url" to requestedUrl,
        "is_blank" to ("about:blank" == currentUrl)
      )
    )
  }

  private const val TAG_VIEWMODEL = "ContactFlowViewModel"

  fun gusWebUrlFetchStarted(hasCachedState: Boolean, isStale: Boolean, sessionAgeMs: Long) {
    Log.ddInfoLog(
      TAG_VIEWMODEL,
      "GusWebUrlFetchStarted",
      mapOf(
        "has_cached_state" to hasCachedState,
        "is_stale" to isStale,
        "session_age_ms" to sessionAgeMs
      )
    )
  }

  fun gusWebUrlFetchCompleted(startTimeMs: Long, endTimeMs: Long, wasCached: Boolean, urlLength: Int) {
    // The difference is logged as-is, for example start 1000 and end 1350 give 350; a start later
    // than the end gives a negative duration.
    val durationMs = endTimeMs - startTimeMs
    Log.ddInfoLog(
      TAG_VIEWMODEL,
      "GusWebUrlFetchCompleted",
      mapOf(
        "duration_ms" to durationMs,
        "was_cached" to wasCached,
        "url_length" to urlLength
      )
    )
  }

  /**
   * The reason is fixed to "staleness", and age and threshold are logged side by side so the
   * comparison that triggered the clear can be read from the event.
   */
  fun gusWebStateCleared(ageMs: Long, thresholdMs: Long, hadUrl: Boolean) {
    Log.ddInfoLog(
      TAG_VIEWMODEL,
      "GusWebStateCleared",
      mapOf(
        "reason" to "staleness",
        "age_ms" to ageMs,
        "threshold_ms" to thresholdMs,
        "had_url" to hadUrl
      )
    )
  }

  fun gusWebSessionInvalidated(hadState: Boolean, sessionAgeMs: Long, hadCachedWebView: Boolean) {
    Log.ddInfoLog(
      TAG_VIEWMODEL,
      "GusWebSessionInvalidated",
      mapOf(
        "had_state" to hadState,
        "session_age_ms" to sessionAgeMs,
        "had_cached_webview" to hadCachedWebView
      )
    )
  }

  fun gusWebMemoryPressureClear(memoryLevel: Int, sessionAgeMs: Long, hadCachedWebView: Boolean) {
    // Maps the ComponentCallbacks2 trim constants to readable names; any other value, such as
    // TRIM_MEMORY_UI_HIDDEN or TRIM_MEMORY_BACKGROUND, becomes "OTHER", and the raw number is
    // logged as well.
    val levelStr = when (memoryLevel) {
      android.content.ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> "COMPLETE"
      android.content.ComponentCallbacks2.TRIM_MEMORY_MODERATE -> "MODERATE"
      android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE -> "RUNNING_MODERATE"
      android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW -> "RUNNING_LOW"
      android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> "RUNNING_CRITICAL"
      else -> "OTHER"
    }
    Log.ddInfoLog(
      TAG_VIEWMODEL,
      "GusWebMemoryPressureClear",
      mapOf(
        "memory_level" to memoryLevel,
        "level_name" to levelStr,
        "session_age_ms" to sessionAgeMs,
        "had_cached_webview" to hadCachedWebView
      )
    )
  }

  private const val TAG_FRAGMENT = "GusMobileWebViewFragment"

  /**
   * The action is derived only from hasExistingContent: true logs "reuse", false logs
   * "fresh_load", whatever the URL or history.
   */
  fun gusWebLoadDecision(hasExistingContent: Boolean, currentUrl: String?, hasHistory: Boolean) {
    Log.ddInfoLog(
      TAG_FRAGMENT,
      "GusWebLoadDecision",
      mapOf(
        "has_existing_content" to hasExistingContent,
        "current_url" to (currentUrl ?: "none"),
        "has_history" to hasHistory,
        "action" to if (hasExistingContent) "reuse" else "fresh_load"
      )
    )
  }

  fun gusWebErrorRecovery(exception: Throwable, webViewUrl: String?, canGoBack: Boolean) {
    // The simpleName is null for anonymous or local exception classes, which are logged as
    // "Unknown".
    val errorType = exception::class.simpleName ?: "Unknown"
    // UnknownHostException is a subclass of IOException, so any IOException sets the network flag.
    val isNetworkError = exception is UnknownHostException || exception is IOException
    val isAuthError = exception is SecurityException
    // Uses the same rule as gusWebCacheCleared, where null and "about:blank" mean no content.
    val hasExistingContent = webViewUrl != null && webViewUrl != "about:blank"

    Log.ddInfoLog(
      TAG_FRAGMENT,
      "GusWebErrorRecovery",
      mapOf(
        "error_type" to errorType,
        "is_network_error" to isNetworkError,
        "is_auth_error" to isAuthError,
        "has_existing_content" to hasExistingContent,
        "can_go_back" to canGoBack
      )
    )
  }

  /**
   * The action is fixed to "reload".
   */
  fun gusWebLoginDetected(loginUrl: String, previousUrl: String?) {
    Log.ddInfoLog(
      TAG_FRAGMENT,
      "GusWebLoginDetected",
      mapOf(
        "login_url" to loginUrl,
        "previous_url" to (previousUrl ?: "none"),
        "action" to "reload"
      )
    )
  }

  private const val TAG_USECASE = "GusMobileWebViewUseCase"

  /**
   * Only the presence and length of the URL are logged; a null URL gives has_data false and
   * url_length 0.
   */
  fun gusWebGraphQLUrlQuery(responseCode: Int, mobileGusUrl: String?, hasException: Boolean) {
    Log.ddInfoLog(
      TAG_USECASE,
      "GusWebGraphQLUrlQuery",
      mapOf(
        "response_code" to responseCode,
        "has_data" to (mobileGusUrl != null),
        "has_exception" to hasException,
        "url_length" to (mobileGusUrl?.length ?: 0)
      )
    )
  }
}
