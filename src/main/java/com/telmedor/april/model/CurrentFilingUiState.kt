/*
 * Turns a tax-optimization query result into filing state and decides whether a current filing
 * should be shown on a given date. asTaxFilingState maps the query object, its current filing and
 * its latest refund estimate into the model types. isVisibleForDate then reads a mapped filing's
 * status against dates the caller passes in.
 */
package com.telmedor.april.model

import com.telmedor.money.data.service.GetTaxOptimizationQuery
import com.telmedor.money.data.service.type.LatestRefundEstimateStatus
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.format.ISODateTimeFormat

/**
 * Only STARTED depends on the dates. UNKNOWN and DISQUALIFIED are always hidden, and the other
 * listed statuses are always shown.
 */
fun CurrentTaxFiling.isVisibleForDate(
    today: LocalDate,
    startDate: LocalDate,
    deadlineDate: LocalDate,
): Boolean = when (status) {
    TaxFilingStatus.UNKNOWN -> false
    TaxFilingStatus.SUBMITTED -> true
    TaxFilingStatus.NEEDS_CONSENT -> true
    TaxFilingStatus.REJECTED -> true
    TaxFilingStatus.ACCEPTED -> true
    TaxFilingStatus.DISQUALIFIED -> false
    TaxFilingStatus.STARTED -> {
        // Both bounds are inclusive. With a start on day 10 and a deadline on day 20, days 10 and
        // 20 return true and day 21 returns false.
        val startDateReached = today == startDate || today.isAfter(startDate)
        val deadlineNotPassed = today == deadlineDate || today.isBefore(deadlineDate)
        startDateReached && deadlineNotPassed
    }
}

/**
 * A null currentFiling or latestRefundEstimate leaves that field null. lastUpdatedAt is parsed
 * from its string form with its own offset kept, then cut down to a date.
 */
fun GetTaxOptimizationQuery.TaxOptimization.asTaxFilingState(): TaxFilingState {
    // A null flag counts the same as false.
    val hasFiled = hasPreviousFilingSubmission == true
    return TaxFilingState(
        hasPreviousFilingSubmission = hasFiled,
        canViewAprilKnowledgeBase = canViewAprilKnowledgeBase,
        filingFeeWithoutCashAccounts = filingFeeWithoutCashAccount,
        currentTaxFiling = currentFiling?.let { currentFiling ->
            CurrentTaxFiling(
                year = currentFiling.taxYear,
                status = TaxFilingStatus.fromTaxOptimizationFilingStatus(currentFiling.status),
            )
        },
        latestRefundEstimate = latestRefundEstimate?.let { latestRefundEstimate ->
            RefundEstimatorOptimizerUiState(
                state = when (latestRefundEstimate.status) {
                    // Any status other than these three throws IllegalStateException, which fails
                    // the whole mapping and not just this field.
                    LatestRefundEstimateStatus.NOT_STARTED -> RefundEstimatorState.UPSELL
                    LatestRefundEstimateStatus.COMPLETED -> RefundEstimatorState.ESTIMATE_COMPLETE
                    LatestRefundEstimateStatus.IN_PROGRESS -> RefundEstimatorState.ESTIMATE_INCOMPLETE
                    else -> error("Invalid Status")
                },
                year = latestRefundEstimate.taxYear,
                amount = latestRefundEstimate.onCompletedLatestRefundEstimate?.amount,
                lastUpdated = LocalDateTime
                    .parse(
                        latestRefundEstimate.lastUpdatedAt.toString(),
                        ISODateTimeFormat.dateTimeParser().withOffsetParsed(),
                    )
                    .toLocalDate(),
                estimatorOptimizerLauncherState = EstimatorOptimizerLauncherState.from(
                    estimatorOptimizerLaunchStatus,
                ),
            )
        },
    )
}
