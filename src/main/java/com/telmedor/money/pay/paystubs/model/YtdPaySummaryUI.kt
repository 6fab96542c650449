/*
 * Derives the gross, net and breakdown views of a dated year-to-date pay summary from its items,
 * by distribution type.
 */
package com.telmedor.money.pay.paystubs.model

import org.joda.time.LocalDate

data class YtdPaySummaryUI(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val items: List<YtdPaySummaryItemUI>
) {
    val grossPayItem = items.firstOrNull { it.distributionType == PayDistributionType.GrossPay }
    /**
     * False when there is no gross line or its amount is not positive.
     */
    val grossPayValid = (grossPayItem?.amount ?: 0.0) > 0.0

    val netPayItem = items.firstOrNull { it.distributionType == PayDistributionType.NetPay }

    val breakdownItems = items.filter { it.distributionType != PayDistributionType.GrossPay }
}
