package com.telmedor.calendar.ui

import org.joda.time.LocalDate

/**
 * Keys should be unique across the list. Events use their id, and labels use their text.
 */
internal sealed interface EventRowUI {
    val key: Any
    val date: LocalDate

    data class Event(
        val id: String,
        val title: String,
        val description: String?,
        val eventType: EventTypeUI,
        val multiDayPosition: Int,
        val multiDayCount: Int,
        val dayOfWeek: String,
        val dayOfMonth: String,
        override val date: LocalDate
    ) : EventRowUI {
        override val key: Any
            get() = id
    }

    data class DateLabel(
        val label: String,
        override val date: LocalDate
    ) : EventRowUI {
        /**
         * Two labels with the same text share a key.
         */
        override val key: Any
            get() = label
    }
}
