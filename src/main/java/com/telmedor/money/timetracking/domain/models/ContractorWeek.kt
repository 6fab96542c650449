package com.telmedor.money.timetracking.domain.models

import com.telmedor.foundation.util.extensions.format
import com.telmedor.money.data.service.TrackerPayPeriodsQuery
import org.joda.time.LocalDate

/**
 * Domain model for a contractor's week.
 * 
 * This represents a week in the contractor timekeeping system, with helper
 * methods for formatting and display.
 */
data class ContractorWeek(
    val startDate: LocalDate,
    val endDate: LocalDate
) {
    /** Format as "Oct 18 - Oct 24" */
    fun formattedLabel(): String {
        // A null format result becomes empty, leaving at worst " - ".
        val start = startDate.format("MMM d") ?: ""
        val end = endDate.format("MMM d") ?: ""
        return "$start - $end"
    }

    /** Format as "Oct 18, 2025 - Oct 24, 2025" or "Oct 18 - Oct 24, 2025" (same year) */
    fun formattedLabelWithYear(): String {
        // A week spanning a new year shows each year, or the label would be ambiguous.
        return if (startDate.year != endDate.year) {
            val start = startDate.format("MMM d, yyyy") ?: ""
            val end = endDate.format("MMM d, yyyy") ?: ""
            "$start - $end"
        } else {
            val start = startDate.format("MMM d") ?: ""
            val end = endDate.format("MMM d") ?: ""
            "$start - $end, ${endDate.year}"
        }
    }
    
    /**
     * Converts this ContractorWeek to PayPeriodStatusUI for UI display.
     * 
     * @param today The date to use for determining if this period is current (defaults to today)
     * @return PayPeriodStatusUI representation of this week
     */
    fun toPayPeriodStatusUI(today: LocalDate = LocalDate.now()): PayPeriodStatusUI {
        // Both dates become midnight in the default time zone, so endDate marks the start of the
        // last day.
        val payPeriod = PayPeriod(
            payPeriodStart = startDate.toDateTimeAtStartOfDay().toDate(),
            payPeriodEnd = endDate.toDateTimeAtStartOfDay().toDate()
        )
        // Both ends are inclusive, so for Oct 18 - Oct 24, today equal to Oct 24 still counts as
        // current.
        val isCurrent = !today.isBefore(startDate) && !today.isAfter(endDate)
        val label = formattedLabelWithYear()
        
        // Contractor weeks are always marked as contractor periods.
        return PayPeriodStatusUI(
            payPeriod = payPeriod,
            isCurrent = isCurrent,
            isContractor = true,
            displayLabel = label
        )
    }

    companion object {
        /**
         * Expects ISO dates and throws on malformed input; start after end is not checked.
         */
        fun from(startDate: String, endDate: String): ContractorWeek {
            return ContractorWeek(
                startDate = LocalDate.parse(startDate),
                endDate = LocalDate.parse(endDate)
            )
        }

        fun from(period: TrackerPayPeriodsQuery.ContractorWeekPeriod): ContractorWeek {
            return from(period.startDate, period.endDate)
        }
    }
}
