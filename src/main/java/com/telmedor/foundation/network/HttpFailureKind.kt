package com.telmedor.foundation.network

/**
 * Coarse classification of HTTP layer failures used to decide how they are reported.
 *
 * [Connectivity], [Unauthorized], [Validation], and [RateLimited] are expected, user-visible
 * conditions (no internet, session loss, bad input, being throttled) and are not reported as
 * unexpected errors. [NotFound], [Server], [Parse], and [Unknown] are unexpected faults that are
 * reported to the error/SLO pipeline.
 *
 * Add new kinds here (and to the when-mappings) as more HTTP failure categories are introduced.
 */
enum class HttpFailureKind {
  /**
   * Entry order does not drive classification. Every entry must also appear in isUnexpected.
   */
  Connectivity,
  Unauthorized,
  Validation,
  RateLimited,
  NotFound,
  Server,
  Parse,
  Unknown
}
