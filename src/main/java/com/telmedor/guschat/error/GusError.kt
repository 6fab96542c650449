/*
 * Models each chat failure as a subtype of one sealed error, which hands a message, an optional
 * cause, an unexpected-error flag and a debug map to DeveloperThrowable. Subtypes that wrap a
 * Throwable copy its message and record its simple class name, while file-limit and session-expiry
 * errors are flagged as expected. Exhaustive when expressions over this hierarchy, such as the
 * retry check, need a branch for every new subtype.
 */
package com.telmedor.guschat.error

import com.telmedor.foundation.observability.logging.DeveloperThrowable
import kotlin.collections.emptyMap
import kotlin.collections.mapOf

/**
 * A null debugInfo becomes an empty map before reaching the superclass, and isUnexpectedError
 * stays true unless a subtype passes false.
 */
internal sealed class GusError(
    message: String? = null,
    cause: Throwable? = null,
    isUnexpectedError: Boolean = true,
    debugInfo: Map<String, Any?>? = emptyMap()
) : DeveloperThrowable(
    message = message,
    cause = cause,
    isUnexpectedError = isUnexpectedError,
    debugInfo = debugInfo ?: emptyMap()
) {
    /**
     * The message is null when the cause has none, and simpleName is null for anonymous exception
     * classes, so the map value can be null.
     */
    data class DecodingError(
        override val cause: Throwable
    ) : GusError(
        message = cause.message,
        cause = cause,
        debugInfo = mapOf("decodingErrorType" to cause::class.simpleName)
    )

    data class EncodingError(
        override val cause: Throwable
    ) : GusError(
        message = cause.message,
        cause = cause,
        debugInfo = mapOf("encodingErrorType" to cause::class.simpleName)
    )

    /**
     * Passes no cause or details, so its debugInfo is the default empty map and it counts as
     * unexpected.
     */
    class FileEncodingError : GusError(message = "Failed to encode file")

    /**
     * Flagged as expected, with the filename and byte size copied into debugInfo.
     */
    data class FileSizeTooLarge(
        val filename: String,
        val sizeBytes: Long
    ) : GusError(
        message = "File '$filename' exceeds size limit",
        isUnexpectedError = false,
        debugInfo = mapOf(
            "filename" to filename,
            "sizeBytes" to sizeBytes
        )
    )

    data class InvalidResponse(
        val reason: String
    ) : GusError(
        message = reason,
        debugInfo = mapOf("reason" to reason)
    )

    data class InvalidURLError(
        val url: String
    ) : GusError(
        message = "Invalid URL: $url",
        debugInfo = mapOf("url" to url)
    )

    class LinkingError : GusError(message = "Session not linked")

    data class NetworkError(
        override val cause: Throwable
    ) : GusError(
        message = cause.message,
        cause = cause,
        debugInfo = mapOf("networkErrorType" to cause::class.simpleName)
    )

    data class PollingError(
        val reason: String
    ) : GusError(
        message = reason,
        debugInfo = mapOf("reason" to reason)
    )

    class SessionExpired : GusError(message = "Session expired", isUnexpectedError = false)

    data class TooManyFiles(
        val count: Int
    ) : GusError(
        message = "Too many files: $count",
        isUnexpectedError = false,
        debugInfo = mapOf("count" to count)
    )

    data class UnderlyingError(
        override val cause: Throwable
    ) : GusError(
        message = cause.message,
        cause = cause,
        debugInfo = mapOf("underlyingErrorType" to cause::class.simpleName)
    )

    /**
     * Only 401 and 403 mark this as expected, through isAuthError: statusCode 403 gives
     * isUnexpectedError false, while 500 or 404 gives true.
     */
    data class UnexpectedError(
        val errorMessage: String,
        val statusCode: Int
    ) : GusError(
        message = errorMessage,
        isUnexpectedError = !statusCode.isAuthError(),
        debugInfo = mapOf(
            "statusCode" to statusCode,
            "errorMessage" to errorMessage
        )
    )
}
