package com.telmedor.money.timetracking.domain.enums

import com.telmedor.money.data.service.type.ClockingEventCreationReason

/**
 * Why a clock-out happened, parsed from the backend's `ClockingEventCreationReason`.
 * A null or unknown value maps to [None].
 */
enum class ClockOutReason {
    AutomaticPayrollSuggestedClockOut,
    AutomaticPayrollSuggestedShift,
    /**
     * Also the result for null or unrecognized server values, so "no reason" and "unknown reason"
     * look the same.
     */
    None,
    SystemMissedClockOut;

    companion object {
        /**
         * Only these three server values are mapped; null and every other constant fall through to
         * None.
         */
        fun from(serverValue: ClockingEventCreationReason?): ClockOutReason = when (serverValue) {
            ClockingEventCreationReason.automated_payroll_suggested_clockout ->
                AutomaticPayrollSuggestedClockOut

            ClockingEventCreationReason.automated_payroll_suggested_shift ->
                AutomaticPayrollSuggestedShift

            ClockingEventCreationReason.system_missed_clock_out ->
                SystemMissedClockOut

            else -> None
        }
    }
}
