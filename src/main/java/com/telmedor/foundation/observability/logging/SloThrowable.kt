package com.telmedor.foundation.observability.logging

/**
 * Sample subclass of [DeveloperThrowable].
 */
open class SloThrowable(
  message: String? = null,
  cause: Throwable? = null,
  isUnexpectedError: Boolean = true,
  debugInfo: Map<String, Any> = emptyMap()
) : DeveloperThrowable(
  message,
  cause,
  isUnexpectedError,
  debugInfo
),
  SloBreachInfo
