package com.telmedor.money.profile.vm

import com.telmedor.foundation.observability.logging.Log

/**
 * Logs failures of the pre-chat options request.
 */
internal object PreChatOptionsErrorLogger : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        // A null error logs nothing.
        error?.let { Log.notifyException(it, Log.Severity.ERROR, "Failed to fetch pre-chat options") }
    }
}
