/*
 * Builds the display model for one paycheck's tracker detail screen from a
 * PayTrackerDetailWrapper. The factory formats the pay period from the paycheck's start and end
 * dates, delegates the status summary to PayStatusSummaryUI.fromNetwork in the PAY_DETAIL flow,
 * and copies the paycheck count and the projected-paycheck flag.
 */
package com.telmedor.money.pay.tracker.model

import com.telmedor.foundation.model.ResourceString
import com.telmedor.foundation.model.resourceString
import com.telmedor.money.pay.R
import com.telmedor.money.pay.utils.parseDate

/**
 * Represents the pay details UI for a specific paycheck tracker.
 */
data class PayTrackerDetailUI(
    val payPeriod: ResourceString,
    val payStatusSummary: PayStatusSummaryUI,
    val upcomingPaychecksCount: Int,
    val isProjectedPaycheckAvailable: Boolean
) {
    /**
     * The badge shows only when the count is above one, so 0 or 1 hides it and 2 is the smallest
     * count that shows it.
     */
    val showUpcomingPayBadge: Boolean
        get() = upcomingPaychecksCount > 1

    companion object {
        fun fromPayTrackerDetailWrapper(
            payTrackerDetailWrapper: PayTrackerDetailWrapper
        ): PayTrackerDetailUI {
            val paycheckBaseInfo = payTrackerDetailWrapper.paycheckById.employeePayTrackerPaycheckBaseInfo
            // Both dates are formatted with the same "MMM d" pattern before being inserted into
            // the tracker_pay_period string.
            val payPeriod = R.string.tracker_pay_period.resourceString(paycheckBaseInfo.payPeriodStartDate.parseDate("MMM d"), paycheckBaseInfo.payPeriodEndDate.parseDate("MMM d"))
            val payStatusSummary = PayStatusSummaryUI.fromNetwork(
                paycheckBaseInfo,
                payTrackerDetailWrapper.paycheckById.employeePayTrackerPaycheckPaymentInfo,
                PaycheckFlow.PAY_DETAIL
            )
            val upcomingPaychecksCount = payTrackerDetailWrapper.paychecks.count
            return PayTrackerDetailUI(
                payPeriod = payPeriod,
                payStatusSummary = payStatusSummary,
                upcomingPaychecksCount = upcomingPaychecksCount,
                isProjectedPaycheckAvailable = paycheckBaseInfo.isProjectedPaycheckAvailable
            )
        }
    }
}
