package com.telmedor.referral.data

import com.telmedor.foundation.observability.logging.ResponseThrowable

/**
 * Domain-specific error for the referral feature.
 *
 * @param code HTTP status code
 * @param message Brief error description
 * @param body Server response body for diagnostics
 * @param cause Underlying error, if any
 */
class ReferralError(
    code: Int,
    message: String,
    body: String?,
    cause: Throwable? = null,
) : ResponseThrowable(
    message = message,
    cause = cause,
    isUnexpectedError = cause != null,
    responseCode = code,
    body = body,
)
