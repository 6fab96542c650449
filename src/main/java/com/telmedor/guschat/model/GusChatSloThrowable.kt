package com.telmedor.guschat.model

import com.telmedor.foundation.observability.logging.SloBreachInfo

/**
 * Unexpected-only subtype of [GusChatThrowable] that opts into [SloBreachInfo].
 *
 * [GusChatFailures.from] returns a [GusChatSloThrowable] when the classified
 * [com.telmedor.foundation.network.HttpFailureKind] is unexpected, and a plain
 * [GusChatThrowable] otherwise.
 */
internal class GusChatSloThrowable(
    message: String?,
    responseCode: Int? = null,
    json: String = "",
    title: String = GENERIC_ERROR_TITLE,
    error: Throwable? = null,
    debugInfo: Map<String, Any> = emptyMap(),
) : GusChatThrowable(
    message = message,
    responseCode = responseCode,
    json = json,
    title = title,
    error = error,
    isUnexpectedError = true,
    debugInfo = debugInfo,
),
    SloBreachInfo
