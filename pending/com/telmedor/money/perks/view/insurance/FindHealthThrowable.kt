package com.telmedor.money.perks.view.insurance

import com.telmedor.foundation.observability.logging.ResponseThrowable

/**
 * User errors pass showDialog false; every other error asks for a dialog.
 */
class FindHealthThrowable(message: String?, cause: Throwable? = null, isUserError: Boolean = false) :
    ResponseThrowable(message, cause, showDialog = !isUserError)
