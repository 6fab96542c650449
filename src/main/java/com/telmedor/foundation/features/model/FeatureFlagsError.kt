package com.telmedor.foundation.features.model

import com.telmedor.foundation.observability.logging.ResponseThrowable

/**
 * Error type specific to feature flags failures.
 */
class FeatureFlagsError(
    message: String,
    responseCode: Int? = null,
    cause: Throwable? = null,
) : ResponseThrowable(
    message = message,
    cause = cause,
    responseCode = responseCode,
)
