/*
 * Defines the month values of the GraphQL schema as Kotlin constants, with UNKNOWN__ as a
 * catch-all for strings that match no listed month. The companion's EnumType lists the twelve
 * month names for Apollo. Callers read constants through knownEntries or safeValueOf.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class MonthType(val rawValue: String) {
    APRIL("APRIL"),
    AUGUST("AUGUST"),
    DECEMBER("DECEMBER"),
    FEBRUARY("FEBRUARY"),
    JANUARY("JANUARY"),
    JULY("JULY"),
    JUNE("JUNE"),
    MARCH("MARCH"),
    MAY("MAY"),
    NOVEMBER("NOVEMBER"),
    OCTOBER("OCTOBER"),
    SEPTEMBER("SEPTEMBER"),
    /**
     * UNKNOWN__ is left out of both the schema type and knownEntries below; it exists for
     * safeValueOf.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
            "MonthType",
            listOf(
            "APRIL",
            "AUGUST",
            "DECEMBER",
            "FEBRUARY",
            "JANUARY",
            "JULY",
            "JUNE",
            "MARCH",
            "MAY",
            "NOVEMBER",
            "OCTOBER",
            "SEPTEMBER",
            )
        )

        /**
         * The getter builds a new list on each read. The order is alphabetical, not calendar
         * order, so an index here is not a month number.
         */
        val knownEntries: List<MonthType>
            get() = listOf(
            MonthType.APRIL,
            MonthType.AUGUST,
            MonthType.DECEMBER,
            MonthType.FEBRUARY,
            MonthType.JANUARY,
            MonthType.JULY,
            MonthType.JUNE,
            MonthType.MARCH,
            MonthType.MAY,
            MonthType.NOVEMBER,
            MonthType.OCTOBER,
            MonthType.SEPTEMBER,
            )

        @Deprecated(
            message = "Use knownEntries instead",
            replaceWith = ReplaceWith("this.knownEntries")
        )
        fun knownValues(): Array<MonthType> = knownEntries.toTypedArray()

        /**
         * Matching is exact and case-sensitive, so "april" or "" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): MonthType = entries.find { it.rawValue == rawValue }
            ?: UNKNOWN__
    }
}
