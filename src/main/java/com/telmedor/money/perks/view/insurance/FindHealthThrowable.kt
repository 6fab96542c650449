package com.telmedor.money.perks.view.insurance

import com.telmedor.foundation.observability.logging.ResponseThrowable

/**
 * User errors are expected (no error dialog); every other error is unexpected.
 */
class FindHealthThrowable(message: String?, cause: Throwable? = null, isUserError: Boolean = false) :
    ResponseThrowable(message, cause, isUnexpectedError = !isUserError)
