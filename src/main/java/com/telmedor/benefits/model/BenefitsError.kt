/*
 * Wraps a failed benefits load in a ResponseThrowable carrying the response code, an overridable
 * message, and an optional cause and body.
 */
package com.telmedor.benefits.model

import com.telmedor.foundation.observability.logging.ResponseThrowable

class BenefitsError(
    responseCode: Int,
    cause: Throwable? = null,
    body: String? = null,
    internalFailureReason: String = "Failed to load benefits info"
) : ResponseThrowable(
    message = internalFailureReason,
    cause = cause,
    responseCode = responseCode,
    body = body
)
