package com.telmedor.money.neo.extras.model

import com.telmedor.android.model.usererror.UserErrorMap
import com.telmedor.foundation.observability.logging.ResponseThrowable

/**
 * Error for intro extras requests, optionally carrying a [UserErrorMap].
 */
internal class NEOIntroExtrasError(
    internalFailureReason: String? = null,
    val userErrorMap: UserErrorMap? = null,
    responseCode: Int? = null,
    cause: Throwable? = null,
    isUnexpectedError: Boolean = true
) : ResponseThrowable(internalFailureReason, cause, isUnexpectedError, responseCode)
