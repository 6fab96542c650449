package com.telmedor.foundation.features.model

import com.telmedor.foundation.observability.logging.ResponseThrowable

/**
 * Error type specific to feature flags failures.
 */
class FeatureFlagsError(
    message: String,
    responseCode: Int? = null,
    error: Throwable? = null,
) : ResponseThrowable(
    message = message,
    e = error,
    responseCode = responseCode,
)
