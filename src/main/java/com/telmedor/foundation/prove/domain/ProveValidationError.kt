package com.telmedor.foundation.prove.domain

import com.telmedor.foundation.observability.logging.UserThrowable

/**
 * Input rejection from a Prove use case (bad phone number shape, wrong OTP length).
 */
class ProveValidationError(message: String) : UserThrowable(message, errorResId = null)
