/*
 * Holds one paycheck distribution entry in display form; built directly, its type defaults to
 * Unknown and its label to null.
 */
package com.telmedor.money.pay.paystubs.model

import com.telmedor.money.data.service.fragment.PaycheckDetail
import java.math.BigDecimal

data class PayDistributionUI(
    val amount: Double,
    val percent: BigDecimal,
    val distributionType: PayDistributionType = PayDistributionType.Unknown,
    val label: String? = null,
) {
    companion object {
        /**
         * Amount, percentage and label are copied unchanged; only the type is converted through
         * PayDistributionType.fromServer.
         */
        fun fromNetwork(distribution: PaycheckDetail.PayDistribution) = PayDistributionUI(
            amount = distribution.amount,
            percent = distribution.percentage,
            label = distribution.label,
            distributionType = PayDistributionType.fromServer(distribution.distributionType),
        )
    }
}
