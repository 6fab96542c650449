package com.telmedor.android.upload.errors

import com.telmedor.foundation.observability.logging.UserThrowable

/**
 * Custom exception to be thrown when fetching data for onboarding status fails. Extends UserThrowable with
 * an optional cause, error message and error resource id.
 */
class OnboardingStatusFetchError(
    message: String?,
    errorResId: Int? = null,
    val error: Throwable? = null
) : UserThrowable(message, error, errorResId)
