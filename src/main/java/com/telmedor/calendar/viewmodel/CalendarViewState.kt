/*
 * Pairs the displayed month label with the loading state of its events.
 */
package com.telmedor.calendar.viewmodel

data class CalendarViewState(
    val currentMonthLabel: String,
    val eventsViewState: EventsViewState,
)
