/*
 * Domain category for timesheet suggestions: it is converted from the service enum and rendered as
 * a fixed string for analytics events.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.money.data.service.type.AutomatedPayrollPrepTimesheetSuggestionCategory

enum class SuggestionCategory {
    MISSED_CLOCK_OUT,
    MISSED_SHIFT,
    NONE,
    UNKNOWN,
    ;

    /**
     * Returns one camelCase string per case; because the when is exhaustive, a new case will not
     * compile until it is given a value.
     */
    fun toAnalyticsValue(): String =
        when (this) {
            MISSED_CLOCK_OUT -> "missedClockOut"
            MISSED_SHIFT -> "missedShift"
            NONE -> "none"
            UNKNOWN -> "unknown"
        }

    companion object {
        fun from(apollo: AutomatedPayrollPrepTimesheetSuggestionCategory) =
            when (apollo) {
                AutomatedPayrollPrepTimesheetSuggestionCategory.MISSED_CLOCK_OUT -> MISSED_CLOCK_OUT
                AutomatedPayrollPrepTimesheetSuggestionCategory.MISSED_SHIFT -> MISSED_SHIFT
                AutomatedPayrollPrepTimesheetSuggestionCategory.NONE -> NONE
                // Unknown service values map to UNKNOWN here, unlike SuggestionBasis, which falls
                // back to HISTORICAL.
                AutomatedPayrollPrepTimesheetSuggestionCategory.UNKNOWN__ -> UNKNOWN
            }
    }
}
