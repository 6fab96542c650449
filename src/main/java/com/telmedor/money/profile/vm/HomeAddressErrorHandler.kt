/*
 * Reports a failed home address update to error logging; a null throwable is ignored.
 */
package com.telmedor.money.profile.vm

import com.telmedor.foundation.observability.logging.Log

internal val homeAddressErrorHandler = { e: Throwable? ->
    if (e != null) {
        Log.notifyException(e, Log.Severity.ERROR, "Failed to update home address")
    }
}
