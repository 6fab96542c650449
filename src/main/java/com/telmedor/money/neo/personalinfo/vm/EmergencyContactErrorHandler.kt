/*
 * An error callback that reports a non-null throwable to Log at ERROR severity as an emergency
 * contact update failure and ignores null.
 */
package com.telmedor.money.neo.personalinfo.vm

import com.telmedor.foundation.observability.logging.Log

internal object EmergencyContactErrorHandler : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        throwable?.let { Log.notifyException(it, Log.Severity.ERROR, "Error updating emergency contact") }
    }
}
