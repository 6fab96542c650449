/*
 * One year-to-date pay line: the label is optional and the distribution type defaults to Unknown.
 */
package com.telmedor.money.pay.paystubs.model

data class YtdPaySummaryItemUI(
    val amount: Double,
    val percentage: Int,
    val label: String? = null,
    val distributionType: PayDistributionType = PayDistributionType.Unknown,
)
