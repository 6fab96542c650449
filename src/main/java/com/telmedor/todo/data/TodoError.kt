/*
 * Defines a ResponseThrowable that carries a response code and operation name, with a generic
 * default message, no cause and empty debug info.
 */
package com.telmedor.todo.data

import com.telmedor.foundation.observability.logging.ResponseThrowable

class TodoError(
    responseCode: Int,
    operationName: String,
    message: String? = "An unexpected error occurred",
    cause: Throwable? = null,
    debugInfo: Map<String, Any?> = emptyMap()
) : ResponseThrowable(
    message = message,
    cause = cause,
    responseCode = responseCode,
    operationName = operationName,
    debugInfo = debugInfo
)
