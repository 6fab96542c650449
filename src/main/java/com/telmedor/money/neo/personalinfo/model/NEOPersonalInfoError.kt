/*
 * Packages a personal-info failure as a ResponseThrowable, keeping an optional UserErrorMap
 * alongside the details it forwards.
 */
package com.telmedor.money.neo.personalinfo.model

import com.telmedor.android.model.usererror.UserErrorMap
import com.telmedor.foundation.observability.logging.ResponseThrowable

/**
 * Every argument except internalFailureReason has a default, so a reason alone is enough, and that
 * reason becomes the message.
 */
internal class NEOPersonalInfoError(
    internalFailureReason: String?,
    val userErrorMap: UserErrorMap? = null,
    responseCode: Int? = null,
    cause: Throwable? = null,
    isUnexpectedError: Boolean = false
) : ResponseThrowable(
    message = internalFailureReason,
    cause = cause,
    isUnexpectedError = isUnexpectedError,
    responseCode = responseCode
)
