/*
 * Wraps a cancellation cause in a ResponseThrowable whose default message embeds the cause's
 * message, or N/A when it has none.
 */
package com.telmedor.foundation.network

import com.telmedor.foundation.observability.logging.ResponseThrowable

class CancellationException(
    cause: Throwable?,
    message: String = "Operation has been cancelled. (${cause?.message ?: "N/A"})",
) : ResponseThrowable(message, cause) {
    /**
     * Returns false for every instance.
     */
    override fun shouldNotify(): Boolean = false
}
