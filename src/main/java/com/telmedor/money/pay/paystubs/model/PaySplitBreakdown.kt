/*
 * Builds the paycheck split breakdown from the network fragment, tolerating a missing fragment or
 * missing parts of it.
 */
package com.telmedor.money.pay.paystubs.model

import com.telmedor.money.data.service.fragment.PaycheckDetail

data class PaySplitBreakdown(
    val amount: Double,
    val ewaRepaymentAccountSplit: BreakdownItemUI?,
    val split: List<BreakdownItemUI>,
) {
    companion object {
        /**
         * A null distribution gives amount 0.0, no repayment split and an empty list; a null
         * paycheckSplit alone also becomes an empty list.
         */
        fun fromNetwork(distribution: PaycheckDetail.PaycheckSplitDistribution?) = PaySplitBreakdown(
            amount = distribution?.checkAmount ?: 0.0,
            ewaRepaymentAccountSplit = distribution?.onDemandPaymentPaycheckSplit?.let {
                BreakdownItemUI.fromEwaPaycheckSplit(it)
            },
            split = distribution?.paycheckSplit?.map {
                BreakdownItemUI.fromPaycheckSplit(it)
            } ?: listOf()
        )
    }
}
