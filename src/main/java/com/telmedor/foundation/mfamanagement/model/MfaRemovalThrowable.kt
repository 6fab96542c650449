/*
 * Error for second-factor removal failures; forwards message, optional cause and response code to
 * ResponseThrowable unchanged.
 */
package com.telmedor.foundation.mfamanagement.model

import com.telmedor.foundation.observability.logging.ResponseThrowable

public class MfaRemovalThrowable(
    message: String?,
    responseCode: Int,
    cause: Throwable? = null,
) : ResponseThrowable(
    message = message,
    cause = cause,
    responseCode = responseCode
)
