/*
 * Logs a failure to update the SSN as an error, and skips a null throwable.
 */
package com.telmedor.money.neo.personalinfo.vm

import com.telmedor.foundation.observability.logging.Log

internal object SsnErrorHandler : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        e?.let { Log.notifyException(it, Log.Severity.ERROR, "Error updating SSN") }
    }
}
