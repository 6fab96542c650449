/*
 * Maps the schema's paid holiday type strings, CUSTOM and FEDERAL, onto constants. safeValueOf
 * turns any other string into UNKNOWN__.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class PaidHolidayType(`value`: String) {
    CUSTOM("CUSTOM"),
    FEDERAL("FEDERAL"),
    UNKNOWN__("UNKNOWN__");

    val rawValue: String

    init {
        rawValue = `value`
    }

    companion object {
        /**
         * Lists only the two real types, so code that walks knownEntries never meets the fallback
         * constant.
         */
        val knownEntries: List<PaidHolidayType>
            get() = listOf(CUSTOM, FEDERAL)

        @Deprecated("Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<PaidHolidayType> = knownEntries.toTypedArray()

        fun safeValueOf(rawValue: String): PaidHolidayType =
                entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        val type: EnumType = EnumType("PaidHolidayType",
                listOf("CUSTOM", "FEDERAL"))

    }
}
