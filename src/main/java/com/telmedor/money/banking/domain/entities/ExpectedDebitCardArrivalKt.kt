/*
 * Turns the day range into two display strings: each bound is added to the anchor date, then
 * formatted with the given Joda-Time pattern.
 */
@file:JvmName("ExpectedDebitCardArrivalKt")

package com.telmedor.money.banking.domain.entities

import org.joda.time.LocalDate

fun ExpectedDebitCardArrival.formattedMinCalendarDayFrom(anchorDate: LocalDate, displayFormat: String): String {
    return anchorDate.plusDays(minimumDays)
        .toString(displayFormat)
}

fun ExpectedDebitCardArrival.formattedMaxCalendarDayFrom(anchorDate: LocalDate, displayFormat: String): String {
    return anchorDate.plusDays(maximumDays)
        .toString(displayFormat)
}
