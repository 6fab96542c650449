package com.telmedor.guschat.model

import com.telmedor.foundation.network.HttpFailureKind
import com.telmedor.foundation.network.HttpFailures
import com.telmedor.foundation.network.isUnexpected
import com.telmedor.guschat.error.GusError

/**
 * Maps failures into a [GusChatThrowable], classifying each onto an
 * [HttpFailureKind] that is recorded in the throwable's debug info.
 */
internal object GusChatFailures {

    /**
     * Builds a classified [GusChatThrowable] from a message and status code.
     *
     * An unexpected kind yields a [GusChatSloThrowable]; any other kind yields a
     * plain [GusChatThrowable] with `isUnexpectedError = false`.
     */
    fun from(
        message: String?,
        responseCode: Int? = null,
        json: String = "",
        cause: Throwable? = null,
        title: String = GENERIC_ERROR_TITLE,
    ): GusChatThrowable {
        // A GusError cause (or its direct cause) is classified by its domain type
        // before falling back to the status code.
        val kind = classifyGusError(cause) ?: HttpFailures.classify(responseCode ?: 0, cause)
        // The debug info records the kind's name under "http.failure.kind".
        val debugInfo = mapOf("http.failure.kind" to kind.name)
        // An unexpected kind yields the SLO subtype with isUnexpectedError true. Every other kind
        // yields a plain throwable with it false.
        return if (kind.isUnexpected) {
            GusChatSloThrowable(
                message = message,
                responseCode = responseCode,
                json = json,
                title = title,
                error = cause,
                debugInfo = debugInfo,
            )
        } else {
            GusChatThrowable(
                message = message,
                responseCode = responseCode,
                json = json,
                title = title,
                error = cause,
                isUnexpectedError = false,
                debugInfo = debugInfo,
            )
        }
    }

    /**
     * Returns [throwable] unchanged when it already is a [GusChatThrowable];
     * otherwise wraps and classifies it through [from].
     */
    fun wrapIfGeneric(
        throwable: Throwable,
        responseCode: Int? = null,
    ): GusChatThrowable =
        throwable as? GusChatThrowable
            ?: from(message = throwable.message, responseCode = responseCode, cause = throwable)

    /**
     * Classifies a [GusError] found as [cause] or as its direct cause.
     * Returns `null` when neither is a [GusError].
     */
    private fun classifyGusError(cause: Throwable?): HttpFailureKind? {
        // Only the cause and its direct cause are checked; a GusError nested any deeper falls
        // through to status-code classification.
        val gusError = (cause as? GusError) ?: (cause?.cause as? GusError) ?: return null
        // This when has no else branch, so adding a GusError subtype requires mapping it here
        // before this compiles. UnexpectedError is classified by its own statusCode, not by the
        // responseCode passed to from.
        return when (gusError) {
            is GusError.NetworkError -> HttpFailureKind.Connectivity
            is GusError.SessionExpired -> HttpFailureKind.Unauthorized
            is GusError.UnexpectedError -> HttpFailures.classify(gusError.statusCode)
            is GusError.FileEncodingError,
            is GusError.FileSizeTooLarge,
            is GusError.TooManyFiles,
            -> HttpFailureKind.Validation
            is GusError.InvalidResponse,
            is GusError.PollingError,
            is GusError.DecodingError,
            is GusError.EncodingError,
            is GusError.LinkingError,
            is GusError.InvalidURLError,
            is GusError.UnderlyingError,
            -> HttpFailureKind.Unknown
        }
    }
}
