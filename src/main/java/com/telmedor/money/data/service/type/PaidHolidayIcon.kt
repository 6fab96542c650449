/*
 * Maps the paid holiday icon strings of the GraphQL schema onto Kotlin constants, and each
 * constant keeps its schema string in rawValue. Incoming strings go through safeValueOf, which
 * does not throw. A string that matches no constant, such as one added to the schema later,
 * becomes UNKNOWN__. knownEntries and the EnumType list name the twelve real icons and leave
 * UNKNOWN__ out.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class PaidHolidayIcon(`value`: String) {
    CHRISTMAS_DAY("CHRISTMAS_DAY"),
    COLUMBUS_DAY("COLUMBUS_DAY"),
    CUSTOM("CUSTOM"),
    INDEPENDENCE_DAY("INDEPENDENCE_DAY"),
    JUNETEENTH("JUNETEENTH"),
    LABOR_DAY("LABOR_DAY"),
    MEMORIAL_DAY("MEMORIAL_DAY"),
    MLK_DAY("MLK_DAY"),
    NEW_YEARS_DAY("NEW_YEARS_DAY"),
    PRESIDENTS_DAY("PRESIDENTS_DAY"),
    THANKSGIVING_DAY("THANKSGIVING_DAY"),
    VETERANS_DAY("VETERANS_DAY"),
    UNKNOWN__("UNKNOWN__");

    val rawValue: String

    init {
        rawValue = `value`
    }

    companion object {
        val knownEntries: List<PaidHolidayIcon>
            get() = listOf(CHRISTMAS_DAY, COLUMBUS_DAY, CUSTOM, INDEPENDENCE_DAY,
                    JUNETEENTH, LABOR_DAY, MEMORIAL_DAY, MLK_DAY, NEW_YEARS_DAY,
                    PRESIDENTS_DAY, THANKSGIVING_DAY, VETERANS_DAY)

        @Deprecated("Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<PaidHolidayIcon> = knownEntries.toTypedArray()

        /**
         * Searches entries, which includes UNKNOWN__, so for example "EASTER" falls through to
         * UNKNOWN__. The string "UNKNOWN__" itself also maps to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PaidHolidayIcon =
                entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        val type: EnumType = EnumType("PaidHolidayIcon",
                listOf("CHRISTMAS_DAY", "COLUMBUS_DAY", "CUSTOM", "INDEPENDENCE_DAY",
                "JUNETEENTH", "LABOR_DAY", "MEMORIAL_DAY", "MLK_DAY",
                "NEW_YEARS_DAY", "PRESIDENTS_DAY", "THANKSGIVING_DAY",
                "VETERANS_DAY"))

    }
}
