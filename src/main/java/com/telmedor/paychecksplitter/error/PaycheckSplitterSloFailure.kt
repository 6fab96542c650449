package com.telmedor.paychecksplitter.error

import com.telmedor.foundation.observability.logging.SloBreachInfo
import com.telmedor.paychecksplitter.model.PaycheckSplitterError

/**
 * isUnexpectedError is fixed to true, so every instance counts toward the SLO.
 */
class PaycheckSplitterSloFailure(
  message: String? = null,
  cause: Throwable? = null,
  responseCode: Int? = null,
  debugInfo: Map<String, Any?> = emptyMap(),
) : PaycheckSplitterError(
  message = message,
  cause = cause,
  responseCode = responseCode,
  isUnexpectedError = true,
  debugInfo = debugInfo,
),
  SloBreachInfo
