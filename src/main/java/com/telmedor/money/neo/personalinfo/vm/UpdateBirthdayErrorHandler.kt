/*
 * An error callback that reports a non-null throwable to Log at ERROR severity as a birthday
 * update failure and ignores null.
 */
package com.telmedor.money.neo.personalinfo.vm

import com.telmedor.foundation.observability.logging.Log

internal object UpdateBirthdayErrorHandler : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        throwable?.let { Log.notifyException(it, Log.Severity.ERROR, "Error updating birthday") }
    }
}
