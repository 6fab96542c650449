package com.telmedor.plaid.domain.error

import com.telmedor.foundation.observability.logging.SloBreachInfo

/**
 * SLO-marked counterpart to [PlaidError], always reported as an unexpected error.
 * Implements [SloBreachInfo] to mark the failure as an SLO breach.
 */
class PlaidSloError(
    message: String?,
    cause: Throwable? = null,
    responseCode: Int? = null,
    debugInfo: Map<String, Any> = emptyMap(),
) : PlaidError(
    message = message,
    cause = cause,
    responseCode = responseCode,
    isUnexpectedError = true,
    debugInfo = debugInfo,
),
    SloBreachInfo
