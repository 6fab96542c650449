/*
 * Pairs a duration, which defaults to zero, with an optional label given as a resource id, an
 * identifier string or plain text.
 */
package com.telmedor.money.timetracking.domain.models

data class LabeledDuration(
    val resourceLabel: Int? = null,
    val resourceIdentifier: String? = null,
    val label: String? = null,
    val duration: Duration = Duration(0)
) {
    companion object {
        /**
         * These are identifier strings for each pay-type row of an hours breakdown, from regular
         * hours up to the total.
         */
        const val PAY_TYPE_IDENTIFIER_REGULAR = "hours_breakdown_regular_hours"
        const val PAY_TYPE_IDENTIFIER_OVERTIME = "hours_breakdown_overtime_hours"
        const val PAY_TYPE_IDENTIFIER_DOUBLE_OVERTIME = "hours_breakdown_double_overtime_hours"
        const val PAY_TYPE_IDENTIFIER_BREAK_PREMIUM = "hours_breakdown_break_premium_hours"
        const val PAY_TYPE_IDENTIFIER_TOTAL = "hours_breakdown_total_hours"
    }
}
