package com.telmedor.todo.data

import com.telmedor.foundation.network.ResponseSloThrowable

/**
 * Failure type for SLO tracking; every field is optional and defaults to empty.
 */
class TodoSloFailure(
    message: String? = null,
    cause: Throwable? = null,
    responseCode: Int? = null,
    debugInfo: Map<String, Any?> = emptyMap()
) : ResponseSloThrowable(
    message,
    cause,
    responseCode = responseCode,
    // Null values are left out, as ResponseThrowable does with its own fields.
    debugInfo = debugInfo.mapNotNull { (key, value) -> value?.let { key to it } }.toMap(),
)
