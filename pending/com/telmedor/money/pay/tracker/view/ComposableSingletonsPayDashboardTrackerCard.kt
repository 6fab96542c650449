/*
 * Holds two composable lambdas that each draw PayDashboardTrackerCard from a fixed
 * PayStatusSummaryUI, with an empty trailing lambda. Both pass the same ids, title, amount, pay
 * day text and call to action. They differ only in the status given to
 * PayMilestoneTag.fromPayStatus and in createdTimestamp, so together they show the card for two
 * statuses.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.runtime.Composable
import com.telmedor.foundation.model.resourceString
import com.telmedor.money.pay.R
import com.telmedor.money.pay.tracker.model.PayMilestoneTag
import com.telmedor.money.pay.tracker.model.PayStatus
import com.telmedor.money.pay.tracker.model.PayStatusSummaryUI

/**
 * The amount is a literal wrapped by resourceString, not a resource id. The body formats
 * tracker_pay_day with the day text as its argument. This card uses CONFIRMED and createdTimestamp
 * 1.
 */
internal val lambda_922662511: @Composable () -> Unit = {
    PayDashboardTrackerCard(
        uiModel = PayStatusSummaryUI(
            "DRAFT-fake-id",
            "fake-employee-payroll-id",
            R.string.tracker_next_paycheck.resourceString(),
            PayMilestoneTag.fromPayStatus(PayStatus.CONFIRMED),
            "$1,256.29".resourceString(),
            bodyText = R.string.tracker_pay_day.resourceString("Fri Aug 29".resourceString()),
            ctaText = R.string.tracker_track_paycheck.resourceString(),
            tooltip = null,
            createdTimestamp = 1,
            requiresPayrollRun = true
        )
    ) {}
}

/**
 * Same model as the lambda above, except the tag comes from PAYDAY and createdTimestamp is 0.
 */
internal val lambda_1796049253: @Composable () -> Unit = {
    PayDashboardTrackerCard(
        uiModel = PayStatusSummaryUI(
            "DRAFT-fake-id",
            "fake-employee-payroll-id",
            R.string.tracker_next_paycheck.resourceString(),
            PayMilestoneTag.fromPayStatus(PayStatus.PAYDAY),
            "$1,256.29".resourceString(),
            bodyText = R.string.tracker_pay_day.resourceString("Fri Aug 29".resourceString()),
            ctaText = R.string.tracker_track_paycheck.resourceString(),
            tooltip = null,
            createdTimestamp = 0,
            requiresPayrollRun = true
        )
    ) {}
}
