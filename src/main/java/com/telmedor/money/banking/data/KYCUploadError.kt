package com.telmedor.money.banking.data

import com.telmedor.foundation.observability.logging.UserThrowable
import com.telmedor.money.banking.R

/**
 * Error reported when uploading identity verification documents fails.
 */
class KYCUploadError(
    message: String?,
    errorResId: Int? = R.string.rus_detail_error_message,
    val error: Throwable? = null
) : UserThrowable(
    message = message,
    cause = error,
    errorResId = errorResId,
)
