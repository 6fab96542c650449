/*
 * Holds the display model for one paycheck detail screen and derives three views of its pay
 * distribution list. The net and gross entries are taken from the list when present, and are
 * otherwise built from netPay and grossPay. The remaining entries become the breakdown list.
 */
package com.telmedor.money.pay.paystubs.model

import com.telmedor.money.pay.common.model.ListItemData
import com.telmedor.money.pay.paystubs.domain.model.FaqUI
import java.math.BigDecimal

data class PayStubDetailUI(
    val id: String,
    val isTerminationPayStub: Boolean,
    val payFrom: String,
    val payTo: String,
    val payDate: String,
    val payCheckSplit: PaySplitBreakdown,
    val payDistribution: List<PayDistributionUI>,
    val hourDistribution: List<HourDistributionUI>,
    val timeOff: TimeOffUI?,
    val payStubURL: String,
    val netPay: Double?,
    val grossPay: Double,
    val faqs: List<FaqUI> = emptyList(),
    // Set only for projected paychecks:
    val scheduledPayday: String? = null,
    val bankAccounts: List<ListItemData> = emptyList()
) : PaychecksListItem {
    // Falls back to a distribution derived from netPay when none is provided
    val netPayDistribution: PayDistributionUI =
        payDistribution.firstOrNull { it.distributionType == PayDistributionType.NetPay }
            ?: PayDistributionUI(
            amount = netPay ?: 0.0,
            percent = if (grossPay > 0.0) {
                // Example: netPay 750 and grossPay 1000 give 100 * 750 / 1000 = 75 as the percent.
                // A null netPay counts as 0.
                BigDecimal.valueOf(100 * (netPay ?: 0.0) / grossPay)
            } else {
                // Zero or negative gross pay takes this branch, so there is no division by zero.
                BigDecimal.ZERO
            },
            distributionType = PayDistributionType.NetPay,
            null
        )

    val grossPayDistribution: PayDistributionUI =
        payDistribution.firstOrNull { it.distributionType == PayDistributionType.GrossPay }
            ?: PayDistributionUI(
            amount = grossPay,
            percent = BigDecimal.ZERO,
            distributionType = PayDistributionType.GrossPay,
            null
        )

    /**
     * Keeps every entry that is neither NetPay nor GrossPay, including repeats, in the original
     * order.
     */
    val breakdownPayDistributions = payDistribution.filter { it.distributionType != PayDistributionType.NetPay && it.distributionType != PayDistributionType.GrossPay }
}
