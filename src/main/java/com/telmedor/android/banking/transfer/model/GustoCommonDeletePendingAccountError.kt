/*
 * Developer throwable for a failed pending-account deletion, carrying the caller's message and
 * cause.
 */
package com.telmedor.android.banking.transfer.model

import com.telmedor.foundation.observability.logging.DeveloperThrowable

class GustoCommonDeletePendingAccountError(errorMessage: String, cause: Throwable?) :
    DeveloperThrowable(errorMessage, cause)
