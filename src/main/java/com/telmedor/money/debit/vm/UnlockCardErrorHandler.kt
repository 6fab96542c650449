/*
 * Logs a failed card unlock at error severity and ignores null errors.
 */
package com.telmedor.money.debit.vm

import com.telmedor.foundation.observability.logging.Log

internal object UnlockCardErrorHandler : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        error?.let {
            Log.notifyException(CardLockError(false, error), Log.Severity.ERROR, "Couldn't Unlock the Card")
        }
    }
}
