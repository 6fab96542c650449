package com.telmedor.guschat.model

import com.telmedor.foundation.observability.logging.ResponseThrowable

/**
 * This title is the default used by GusChatThrowable, GusChatSloThrowable and GusChatFailures.from
 * whenever no title is given.
 */
const val GENERIC_ERROR_TITLE = "Something went wrong"

/**
 * A domain error thrown through the SDK boundaries.
 *
 * `isUnexpectedError` defaults to `false`; [GusChatSloThrowable] sets it to `true`.
 */
open class GusChatThrowable(
    message: String?,
    responseCode: Int? = null,
    json: String = "",
    val title: String = GENERIC_ERROR_TITLE,
    error: Throwable? = null,
    isUnexpectedError: Boolean = false,
    debugInfo: Map<String, Any> = emptyMap(),
) : ResponseThrowable(
    message = message,
    cause = error,
    isUnexpectedError = isUnexpectedError,
    responseCode = responseCode,
    body = json,
    debugInfo = debugInfo,
)
