package com.telmedor.foundation.network

import com.telmedor.foundation.observability.logging.ResponseThrowable
import java.io.IOException

object HttpFailures {

  /** Key of the debug-info entry that names the [HttpFailureKind]. */
  const val DEBUG_KEY_KIND = "http.failure.kind"

  /**
   * Classifies an HTTP failure into an [HttpFailureKind].
   *
   * A [java.util.concurrent.CancellationException] cause is rethrown.
   * A [ConnectivityThrowable], a 502 response, or a [CancellationException] wrapping an [IOException]
   * classifies as [HttpFailureKind.Connectivity];
   * an [UnauthenticatedThrowable] or a 401 response classifies as [HttpFailureKind.Unauthorized];
   * a 429 response classifies as [HttpFailureKind.RateLimited];
   * a 404 response classifies as [HttpFailureKind.NotFound];
   * a 4xx response classifies as [HttpFailureKind.Validation];
   * a 5xx response classifies as [HttpFailureKind.Server];
   * a 2xx response classifies as [HttpFailureKind.Parse];
   * any other value classifies as [HttpFailureKind.Unknown].
   *
   * [from] composes [debugInfo] and [ResponseSloThrowable] around this same result.
   */
  fun classify(responseCode: Int = 400, cause: Throwable? = null): HttpFailureKind {
    // Cancellation is rethrown rather than classified, so it is never reported as an HTTP failure.
    // This holds for from as well.
    if (cause is java.util.concurrent.CancellationException) throw cause
    // With the defaults, classify() yields Validation. classify(503) yields Server, and
    // classify(302) yields Unknown.
    return classifyInternal(responseCode, cause)
  }

  private fun classifyInternal(responseCode: Int, cause: Throwable?): HttpFailureKind {
    // The first matching branch wins. The exact codes must stay above the ranges, or 401, 404 and
    // 429 would become Validation and 502 would become Server.
    return when {
      cause is ConnectivityThrowable || responseCode == 502 ||
        (cause is CancellationException && cause.cause is IOException) ->
        HttpFailureKind.Connectivity

      cause is UnauthenticatedThrowable || responseCode == 401 ->
        HttpFailureKind.Unauthorized

      responseCode == 429 -> HttpFailureKind.RateLimited

      responseCode == 404 -> HttpFailureKind.NotFound

      responseCode in 400..499 -> HttpFailureKind.Validation

      responseCode in 500..599 -> HttpFailureKind.Server

      // A 2xx status means the request itself succeeded, so the failure is counted as Parse.
      responseCode in 200..299 -> HttpFailureKind.Parse

      else -> HttpFailureKind.Unknown
    }
  }

  /**
   * Builds the [ResponseThrowable] for a failed HTTP response: [ResponseSloThrowable] when [classify]
   * yields an unexpected [HttpFailureKind], plain [ResponseThrowable] otherwise. [message],
   * [responseCode], [json], and [cause] populate the throwable; [debugInfo] adds a
   * `"http.failure.kind"` entry naming the classified kind.
   */
  fun from(
    message: String?,
    responseCode: Int = 400,
    json: String = "",
    cause: Throwable? = null
  ): ResponseThrowable {
    // This goes through classify, so cancellation propagates out of from instead of being wrapped.
    val kind = classify(responseCode, cause)
    val debugInfo = debugInfo(kind)
    return if (kind.isUnexpected) {
      ResponseSloThrowable(
        message = message,
        cause = cause,
        responseCode = responseCode,
        body = json,
        debugInfo = debugInfo
      )
    } else {
      ResponseThrowable(
        message,
        cause,
        false,
        responseCode,
        json,
        debugInfo = debugInfo
      )
    }
  }

  /** The debug-info map attached to network failure throwables. */
  fun debugInfo(kind: HttpFailureKind): Map<String, Any> = mapOf(DEBUG_KEY_KIND to kind.name)
}
