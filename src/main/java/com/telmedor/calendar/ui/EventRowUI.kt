/*
 * Turns a calendar query result into one flat list of rows. Each time-off node becomes one Event
 * per day it spans. Each bank holiday becomes an Event on its actual date, plus one on its
 * observed date when the two differ. Both lists are merged, sorted by date, and rows that share a
 * key are dropped after the first.
 */
package com.telmedor.calendar.ui

import org.joda.time.LocalDate
import com.telmedor.foundation.util.extensions.format
import com.telmedor.money.data.service.MemberCalendarQuery
import org.joda.time.Days

sealed interface EventRowUI {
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
        /**
         * The id carries the day offset or an observed suffix, so each day of one source gets its
         * own key.
         */
        override val key: Any
            get() = id
    }

    data class DateLabel(
        val label: String,
        override val date: LocalDate
    ) : EventRowUI {
        override val key: Any
            get() = label
    }
}

fun MemberCalendarQuery.Data.toRowUI(): List<EventRowUI> {
    val timeOffRows = member
        ?.eventCalendar
        ?.events
        ?.nodes
        ?.flatMap { node ->
            val parsedDate = node.startDate.asLocalDateOrNull()
            val endDate = node.endDate.asLocalDateOrNull()
            when {
                // A node whose start date is missing or unparseable yields no rows.
                parsedDate == null -> emptyList()
                endDate != null && parsedDate != endDate -> {
                    // Both ends count: a start on the 1st and an end on the 3rd gives 2 + 1 = 3
                    // rows, at offsets 0 to 2. An end before the start gives an empty range.
                    val daysOfEvent = (Days.daysBetween(parsedDate, endDate).days) + 1
                    (0..<daysOfEvent).map {
                        node.toEventRowUI(parsedDate, it, daysOfEvent)
                    }
                }

                else -> {
                    // A missing or identical end date gives a single row at position 1 of 1.
                    listOf(node.toEventRowUI(parsedDate))
                }
            }
        }
        .orEmpty()

    val bankHolidayRows = bankHolidays
        .flatMap { bankHoliday ->
            val actualDate = bankHoliday.actualDate.asLocalDateOrNull()
            val observedDate = bankHoliday.observedDate.asLocalDateOrNull()
            val result = mutableListOf<EventRowUI>()
            if (actualDate != null) {
                result.add(bankHoliday.toEventRowUI(actualDate, observed = false))
            }
            // The observed row is added even when the actual date failed to parse.
            if (observedDate != null && actualDate != observedDate) {
                result.add(bankHoliday.toEventRowUI(observedDate, observed = true))
            }
            result
        }
    // distinctBy runs after sorting, so among rows with equal keys the earliest in sorted order
    // survives.
    return (bankHolidayRows + timeOffRows)
        .sortedWith { a, b ->
            val dateCompare = a.date.compareTo(b.date)
            if (dateCompare != 0) return@sortedWith dateCompare

            if (a is EventRowUI.Event && b is EventRowUI.Event) {
                // Negated, so on the same date the event spanning more days sorts first.
                return@sortedWith -(a.multiDayCount.compareTo(b.multiDayCount))
            }

            // A date label is placed ahead of anything else on its date.
            if (a is EventRowUI.DateLabel) return@sortedWith -1
            if (b is EventRowUI.DateLabel) return@sortedWith 1

            0
        }
        .distinctBy { it.key }
}

private fun MemberCalendarQuery.Node.toEventRowUI(
    parsedDate: LocalDate,
    startDateOffset: Int = 0,
    multiDateCount: Int = 1,
): EventRowUI.Event {
    val date = parsedDate.plusDays(startDateOffset)
    return EventRowUI.Event(
        id = "${id}_$startDateOffset",
        title = title,
        description = description,
        eventType = EventTypeUI.from(eventType),
        multiDayPosition = startDateOffset + 1,
        multiDayCount = multiDateCount,
        dayOfWeek = date.format("EEE").orEmpty(),
        dayOfMonth = date.dayOfMonth.toString(),
        date = date,
    )
}

private fun MemberCalendarQuery.BankHoliday.toEventRowUI(
    date: LocalDate,
    observed: Boolean,
): EventRowUI.Event {
    return EventRowUI.Event(
        id = if (observed) "${name}_observed" else name,
        title = name,
        description = if (observed) "(Observed)" else null,
        eventType = EventTypeUI.BANK_HOLIDAY_EVENT,
        multiDayPosition = 1,
        multiDayCount = 1,
        dayOfWeek = date.format("EEE").orEmpty(),
        dayOfMonth = date.dayOfMonth.toString(),
        date = date,
    )
}

private fun Any?.asLocalDateOrNull(): LocalDate? {
    // Non-string input and any parse exception both become null.
    return runCatching { LocalDate.parse(this as? String) }.getOrNull()
}
