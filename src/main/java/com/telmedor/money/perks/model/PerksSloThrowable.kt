package com.telmedor.money.perks.model

import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.foundation.observability.logging.SloBreachInfo

/**
 * Throwable for when a perks SLO has been breached
 */
class PerksSloThrowable(
  message: String?,
  cause: Throwable? = null,
  responseCode: Int? = null,
  debugInfo: Map<String, Any> = emptyMap(),
) : ResponseThrowable(
  message = message,
  cause = cause,
  isUnexpectedError = true,
  responseCode = responseCode,
  debugInfo = debugInfo,
), SloBreachInfo
