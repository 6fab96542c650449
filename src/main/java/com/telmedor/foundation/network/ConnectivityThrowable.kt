/*
 * A ResponseThrowable for network connectivity failures, carrying a reason and an optional cause.
 */
package com.telmedor.foundation.network

import com.telmedor.foundation.observability.logging.ResponseThrowable

/**
 * Indicates a network connectivity failure.
 */
class ConnectivityThrowable(reason: String, cause: Throwable?) : ResponseThrowable(reason, cause) {

    /**
     * Always false, so these failures opt out of notification.
     */
    @StableApi
    override fun shouldNotify(): Boolean = false
}
