package com.telmedor.foundation.pulse.model

import com.telmedor.foundation.observability.logging.ResponseThrowable

/**
 * Represents an error that can occur while pulsing the session
 */
public class SessionPulseError internal constructor(
    message: String,
    responseCode: Int,
    error: Throwable
) : ResponseThrowable(
    message = message,
    cause = error,
    responseCode = responseCode,
)
