package com.telmedor.money.neo.errors

import com.telmedor.foundation.network.ResponseSloThrowable

/**
 * NEO-specific SLO failure type used for unexpected failure classes.
 */
class NemoSloFailure(
    message: String? = null,
    cause: Throwable? = null,
    responseCode: Int? = null,
    body: String? = null,
    debugInfo: Map<String, Any> = emptyMap(),
) : ResponseSloThrowable(
    message = message,
    cause = cause,
    responseCode = responseCode,
    body = body,
    debugInfo = debugInfo,
)
