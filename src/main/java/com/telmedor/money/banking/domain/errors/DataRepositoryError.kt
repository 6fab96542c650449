/*
 * Groups data-layer failures under one sealed ResponseThrowable that also supplies user-facing
 * text through UserFacingInfo. Each subtype fixes its own message and picks what to forward to the
 * base. Server errors carry a response code, body and cause. The multiple-error case merges debug
 * info from its causes. The unexpected-data and unknown cases carry only debug info.
 */
package com.telmedor.money.banking.domain.errors

import android.content.Context
import com.telmedor.foundation.observability.logging.GustoError
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.foundation.observability.logging.UserFacingInfo

/**
 * Multiple folds its causes' maps with plus, so a key found in several causes keeps the last
 * cause's value, and an empty causes list makes reduce throw.
 */
sealed class DataRepositoryError(
    message: String? = null,
    override val errorResId: Int? = null,
    override val errorArgs: Array<Any?>? = null,
    cause: Throwable? = null,
    responseCode: Int? = null,
    body: String? = null,
    isUnexpectedError: Boolean = true,
    debugInfo: Map<String, Any?> = emptyMap()
): ResponseThrowable(
    message,
    cause,
    isUnexpectedError,
    responseCode,
    body,
    debugInfo=debugInfo
), UserFacingInfo {
    // Merges the debug info of all causes that carry it
    data class Multiple(val causes: List<Throwable>) : DataRepositoryError(
        "Multiple errors",
        debugInfo = causes.map{(it as? GustoError)?.debugInfo.orEmpty()}.reduce { a, b -> a + b }
    )
    /**
     * This is the only subtype that passes isUnexpectedError = false; the others keep the default
     * of true.
     */
    class Server(code: Int?, cause: Throwable?, body: String?, debugInfo: Map<String, Any?> = emptyMap()): DataRepositoryError(
        "Server error",
        cause = cause,
        responseCode = code,
        body = body,
        isUnexpectedError = false,
        debugInfo = debugInfo
    )
    /**
     * The given property map becomes the debugInfo unchanged, alongside a fixed message.
     */
    class DataExpectationNotMet(propertiesAndValues: Map<String, Any?>): DataRepositoryError("Data expectation not met", debugInfo = propertiesAndValues)
    class Unknown(message: String? = null, debugInfo: Map<String, Any?> = emptyMap()): DataRepositoryError(
        message,
        debugInfo = debugInfo
    )

    override fun getString(context: Context): CharSequence? {
        return UserFacingInfo.getString(context, this)
    }
}
