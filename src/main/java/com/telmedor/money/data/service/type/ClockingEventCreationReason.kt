/*
 * Describes the GraphQL enum ClockingEventCreationReason as Kotlin constants, each holding its
 * schema string in rawValue. The companion object serves two purposes: type and knownEntries list
 * the schema values, and safeValueOf turns a raw string from a response into a constant. Any
 * string that matches no constant becomes UNKNOWN__ instead of raising an error.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class ClockingEventCreationReason(val rawValue: String) {
    add_hours_from_schedule_shift("add_hours_from_schedule_shift"),
    add_hours_from_unscheduled_shift("add_hours_from_unscheduled_shift"),
    automated_payroll_suggested_clockout("automated_payroll_suggested_clockout"),
    automated_payroll_suggested_shift("automated_payroll_suggested_shift"),
    clock_in_from_schedule_shift("clock_in_from_schedule_shift"),
    clock_in_from_unscheduled_shift("clock_in_from_unscheduled_shift"),
    clock_out_from_schedule_shift("clock_out_from_schedule_shift"),
    clock_out_from_unscheduled_shift("clock_out_from_unscheduled_shift"),
    gusto_scheduling_import("gusto_scheduling_import"),
    system_missed_clock_out("system_missed_clock_out"),
    system_missed_clock_out_scheduled_shift("system_missed_clock_out_scheduled_shift"),
    system_missed_clock_out_unscheduled_shift("system_missed_clock_out_unscheduled_shift"),

    /**
     * Fallback returned by safeValueOf for strings that match no constant. It is left out of both
     * type and knownEntries.
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        @Deprecated(
            message = "Use knownEntries instead",
            replaceWith = ReplaceWith("this.knownEntries")
        )
        /**
         * Builds a new array from knownEntries on every call, so it also leaves out UNKNOWN__.
         */
        fun knownValues(): Array<ClockingEventCreationReason> = knownEntries.toTypedArray()

        /**
         * Holds the same twelve names as the rawValue of each real constant, in declaration order,
         * with no entry for UNKNOWN__.
         */
        val type: EnumType = EnumType(
            "ClockingEventCreationReason",
            listOf(
                "add_hours_from_schedule_shift",
                "add_hours_from_unscheduled_shift",
                "automated_payroll_suggested_clockout",
                "automated_payroll_suggested_shift",
                "clock_in_from_schedule_shift",
                "clock_in_from_unscheduled_shift",
                "clock_out_from_schedule_shift",
                "clock_out_from_unscheduled_shift",
                "gusto_scheduling_import",
                "system_missed_clock_out",
                "system_missed_clock_out_scheduled_shift",
                "system_missed_clock_out_unscheduled_shift"
            )
        )
        /**
         * The getter builds a new list on each access. Code that reads it many times gets separate
         * lists.
         */
        val knownEntries: List<ClockingEventCreationReason>
            get() = listOf(
                add_hours_from_schedule_shift,
                add_hours_from_unscheduled_shift,
                automated_payroll_suggested_clockout,
                automated_payroll_suggested_shift,
                clock_in_from_schedule_shift,
                clock_in_from_unscheduled_shift,
                clock_out_from_schedule_shift,
                clock_out_from_unscheduled_shift,
                gusto_scheduling_import,
                system_missed_clock_out,
                system_missed_clock_out_scheduled_shift,
                system_missed_clock_out_unscheduled_shift
            )

        /**
         * Scans entries in declaration order for an exact, case-sensitive rawValue match. For
         * example, "system_missed_clock_out" returns system_missed_clock_out, while "CLOCK_IN" or
         * "" returns UNKNOWN__. Because entries includes UNKNOWN__, the input "UNKNOWN__" also
         * returns it.
         */
        fun safeValueOf(rawValue: String): ClockingEventCreationReason {
            return entries.firstOrNull {
                it.rawValue == rawValue
            } ?: UNKNOWN__
        }
    }
}
