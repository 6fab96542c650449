/*
 * Turns raw card-expiry input into a two-digit month and a year string. The secondary constructor
 * passes the same input to both parsers: the first two characters returned by numbersOnly become
 * the month, and the rest become the year, reformatted from one YearFormat pattern to another.
 */
package com.telmedor.money.banking.connectedAccounts.model

import com.telmedor.ui.extensions.numbersOnly
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

data class MonthAndYear(
    val month: String,
    val year: String,
) {
    constructor(
        input: String,
        yearFormatIn: YearFormat,
        yearFormatOut: YearFormat,
        minYear: LocalDate? = null,
    ) : this(
        month = parseMonth(input),
        year = parseYear(
            input = input,
            yearFormatIn = yearFormatIn,
            yearFormatOut = yearFormatOut,
            minYear = minYear,
        ),
    )

    companion object {
        // Fewer than two digits gives an empty month, not a partial one.
        private fun parseMonth(input: String) =
            input.numbersOnly().take(2)
                .let { if (it.length == 2) it else "" }

        private fun parseYear(
            input: String,
            yearFormatIn: YearFormat,
            yearFormatOut: YearFormat,
            minYear: LocalDate?,
        ): String {
            if (input.length <= 2) return ""

            // A year whose digit count differs from the input pattern's length, such as "202" for
            // "yy", gives an empty year.
            return input.numbersOnly().substring(startIndex = 2)
                .takeIf { it.length == yearFormatIn.pattern.length }
                ?.let { LocalDate.parse(it, DateTimeFormat.forPattern(yearFormatIn.pattern)) }
                // Years before the minimum are moved into the next century.
                ?.let { if (minYear != null && it.year < minYear.year) it.plusYears(100) else it }
                ?.let { DateTimeFormat.forPattern(yearFormatOut.pattern).print(it) }
                ?: ""
        }
    }
}
