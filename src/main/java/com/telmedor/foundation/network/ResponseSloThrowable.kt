/*
 * An open exception that adds the SloBreachInfo type to ResponseThrowable. It passes the message,
 * cause, response code, body and debug info unchanged to the parent.
 */
package com.telmedor.foundation.network

import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.foundation.observability.logging.SloBreachInfo

open class ResponseSloThrowable(
    message: String? = null,
    cause: Throwable? = null,
    responseCode: Int? = null,
    body: String? = null,
    debugInfo: Map<String, Any> = emptyMap(),
) : ResponseThrowable(
    message = message,
    cause = cause,
    body = body,
    responseCode = responseCode,
    debugInfo = debugInfo,
), SloBreachInfo
