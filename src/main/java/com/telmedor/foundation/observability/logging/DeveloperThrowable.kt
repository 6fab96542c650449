/*
 * Base throwable that meets the GustoError contract. Its message falls back to the cause's
 * message, and its debug map gathers the message, the cause and any caller extras.
 */
package com.telmedor.foundation.observability.logging

import java.util.concurrent.CancellationException

open class DeveloperThrowable(
    message: String? = null,
    override val cause: Throwable? = null,
    override val isUnexpectedError: Boolean = true,
    debugInfo: Map<String, Any?> = mapOf(),
) : Throwable(message, cause), GustoError {
    private val rawMessage = message

    override val message
        get() = rawMessage ?: cause?.message

    /**
     * Caller entries are added last with +, so a key equal to ERROR_MESSAGE or ERROR_CAUSE
     * replaces the generated one.
     */
    final override val debugInfo: Map<String, Any?> = (
            mutableMapOf<String, Any?>()
                .let {
                    (message ?: cause?.message)?.let { errorMessage ->
                        it[GustoError.ERROR_MESSAGE] = errorMessage
                    }
                    if (cause != null) {
                        it[GustoError.ERROR_CAUSE] = cause
                    }
                    it
                } + debugInfo
            )

    /**
     * A nested DeveloperThrowable cause can veto, e.g. an inner cause with isUnexpectedError false
     * silences the outer throwable.
     */
    override fun shouldNotify(): Boolean = isUnexpectedError &&
            cause !is CancellationException &&
            ((cause as? DeveloperThrowable)?.shouldNotify() ?: true)
}
