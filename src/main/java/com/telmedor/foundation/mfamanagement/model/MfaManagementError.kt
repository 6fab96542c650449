/*
 * Error for MFA management failures, passing message, optional cause and response code to
 * ResponseThrowable unchanged.
 */
package com.telmedor.foundation.mfamanagement.model

import com.telmedor.foundation.observability.logging.ResponseThrowable

public class MfaManagementError(
    message: String?,
    responseCode: Int,
    cause: Throwable? = null,
) : ResponseThrowable(
    message = message,
    cause = cause,
    responseCode = responseCode
)
