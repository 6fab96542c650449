/*
 * Models event loading as exactly one of three cases: in progress, loaded rows or a failure with
 * its throwable.
 */
package com.telmedor.calendar.viewmodel

import com.telmedor.calendar.ui.EventRowUI

/** Loading state for calendar events. */
sealed interface EventsViewState {
    object Loading : EventsViewState
    data class Loaded(val eventRows: List<EventRowUI>) : EventsViewState
    data class Error(val throwable: Throwable) : EventsViewState
}
