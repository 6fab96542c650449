/*
 * Marks a retirement failure as unexpected by fixing isUnexpectedError to true and adding
 * SloBreachInfo. classify creates it for unexpected kinds.
 */
package com.telmedor.retirement.model

import com.telmedor.foundation.observability.logging.SloBreachInfo

class RetirementSloThrowable(
    message: String?,
    cause: Throwable? = null,
    responseCode: Int? = null,
    debugInfo: Map<String, Any> = emptyMap(),
) : RetirementThrowable(
        message = message,
        cause = cause,
        responseCode = responseCode,
        isUnexpectedError = true,
        debugInfo = debugInfo,
    ),
    SloBreachInfo
