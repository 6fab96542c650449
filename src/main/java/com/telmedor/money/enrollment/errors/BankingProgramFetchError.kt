/*
 * Raised when banking program details cannot load. The cause defaults to null, so it can be thrown
 * without wrapping another exception.
 */
package com.telmedor.money.enrollment.errors

import com.telmedor.android.R
import com.telmedor.foundation.observability.logging.UserThrowable

class BankingProgramFetchError(cause: Throwable? = null) :
    UserThrowable(message = "Unable to fetch banking program details", cause = cause, errorResId = R.string.personal_details_fetch_error)
