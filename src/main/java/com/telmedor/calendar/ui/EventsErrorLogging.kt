package com.telmedor.calendar.ui

import com.telmedor.calendar.viewmodel.EventsViewState
import com.telmedor.foundation.observability.logging.Log

/**
 * Callers must pass an Error state, because the unchecked cast throws for any other.
 */
internal suspend fun EventsViewState.logEventsError() {
    (this as EventsViewState.Error).throwable?.let {
        Log.notifyException(it, Log.Severity.ERROR, "ErrorViewState")
    }
}
