/*
 * A user-facing error for a failed personal-details load. It carries an optional cause and a
 * string resource to show.
 */
package com.telmedor.money.enrollment.errors

import com.telmedor.android.R
import com.telmedor.foundation.observability.logging.UserThrowable

class BankingCustomerDetailsFetchError(cause: Throwable? = null) :
    UserThrowable(message = "Unable to fetch personal details for user", cause = cause, errorResId = R.string.personal_details_fetch_error)
