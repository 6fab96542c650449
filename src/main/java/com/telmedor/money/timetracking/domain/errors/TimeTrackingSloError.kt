package com.telmedor.money.timetracking.domain.errors

import com.telmedor.foundation.observability.logging.SloBreachInfo

/**
 * [TimeTrackingError] for unexpected failures that count as an SLO breach.
 */
class TimeTrackingSloError(
    message: String?,
    responseCode: Int = 0,
    error: Throwable? = null,
    errorResId: Int? = null,
    debugInfo: Map<String, Any> = emptyMap()
) : TimeTrackingError(
    message,
    responseCode,
    errorResId = errorResId,
    error = error,
    isUnexpectedError = true,
    debugInfo = debugInfo
),
    SloBreachInfo
