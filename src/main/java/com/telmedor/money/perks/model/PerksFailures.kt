/*
 * Converts any failure from perks calls into a ResponseThrowable through the single classify
 * method. The subtype depends on the cause's type and on the GraphQL failure kind derived from it.
 */
package com.telmedor.money.perks.model

import com.telmedor.foundation.network.ConnectivityThrowable
import com.telmedor.foundation.network.GraphQLFailures
import com.telmedor.foundation.network.UnauthenticatedThrowable
import com.telmedor.foundation.network.isUnexpected
import com.telmedor.foundation.observability.logging.ResponseThrowable

/**
 * Maps a thrown perks failure to a [ResponseThrowable]: connectivity and unauthenticated
 * failures are wrapped in [PerksError]; everything else carries GraphQL debug info, using
 * [PerksSloThrowable] for unexpected failures.
 */
internal object PerksFailures {
    /**
     * A null cause falls to the else branch. A given responseCode overrides any status extracted
     * from the cause, and fallbackMessage is used when the cause has no message.
     */
    fun classify(cause: Throwable?, responseCode: Int? = null, fallbackMessage: String? = null): ResponseThrowable {
        return when (cause) {
            is ConnectivityThrowable, is UnauthenticatedThrowable -> {
                // No status or debug info is attached on this path, and responseCode is ignored.
                PerksError(cause.message ?: fallbackMessage, cause = cause)
            }
            else -> {
                val status = responseCode ?: GraphQLFailures.extractHttpStatusCode(cause)
                val extensionCode = GraphQLFailures.extractExtensionCode(cause)
                val kind = GraphQLFailures.classify(httpStatusCode = status, extensionCode = extensionCode, cause = cause)
                val debugInfo = GraphQLFailures.debugInfo(kind, extensionCode)
                val message = cause?.message ?: fallbackMessage
                // Only kinds flagged unexpected become PerksSloThrowable. Other kinds stay a plain
                // ResponseThrowable with the same message, status and debug info.
                if (kind.isUnexpected()) {
                    PerksSloThrowable(message, cause, status, debugInfo)
                } else {
                    ResponseThrowable(message, cause, false, status, debugInfo = debugInfo)
                }
            }
        }
    }
}
