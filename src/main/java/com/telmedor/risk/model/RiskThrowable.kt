/*
 * Base risk error that hands its message, cause, response code, debug info and unexpected-error
 * flag to ResponseThrowable; errors count as unexpected by default.
 */
package com.telmedor.risk.model

import com.telmedor.foundation.observability.logging.ResponseThrowable

open class RiskThrowable(
    message: String,
    responseCode: Int,
    cause: Throwable? = null,
    isUnexpectedError: Boolean = true,
    debugInfo: Map<String, Any> = emptyMap()
) : ResponseThrowable(
    message,
    cause,
    isUnexpectedError,
    responseCode,
    debugInfo = debugInfo)
