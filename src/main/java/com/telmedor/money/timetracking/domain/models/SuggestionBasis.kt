/*
 * Converts the service's suggestion basis enum into a domain enum, so callers need not depend on
 * the generated service type.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.money.data.service.type.AutomatedPayrollPrepTimesheetSuggestionBasis

enum class SuggestionBasis {
    SCHEDULE,
    HISTORICAL,
    ;

    companion object {
        fun from(apollo: AutomatedPayrollPrepTimesheetSuggestionBasis) =
            when(apollo) {
                AutomatedPayrollPrepTimesheetSuggestionBasis.SCHEDULE -> SCHEDULE
                AutomatedPayrollPrepTimesheetSuggestionBasis.HISTORICAL -> HISTORICAL
                // Unrecognised service values fall back to HISTORICAL instead of failing.
                AutomatedPayrollPrepTimesheetSuggestionBasis.UNKNOWN__ -> HISTORICAL
            }
    }
}
