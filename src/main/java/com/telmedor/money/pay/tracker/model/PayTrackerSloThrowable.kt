package com.telmedor.money.pay.tracker.model

import com.telmedor.foundation.observability.logging.SloBreachInfo

/**
 * Unexpected failure in the pay tracker flow.
 * Always passes isUnexpectedError = true.
 */
class PayTrackerSloThrowable(
    message: String? = null,
    cause: Throwable? = null,
    responseCode: Int? = null,
    debugInfo: Map<String, Any?> = emptyMap(),
) : PayTrackerThrowable(message, cause, responseCode, isUnexpectedError = true, debugInfo = debugInfo),
    SloBreachInfo
