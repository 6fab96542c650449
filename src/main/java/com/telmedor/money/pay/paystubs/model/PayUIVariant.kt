package com.telmedor.money.pay.paystubs.model

import com.telmedor.money.pay.R

/**
 * An enum class that keeps track of the different viewing modes for the Paychecks.
 * There are some methods which use these for conditional logic.
 */
enum class PayUIVariant(
    val userLabelRes: Int,
    val hasDetail: Boolean,
    val hasExpansion: Boolean,
) {
    /**
     * Only PAYCHECK has both detail and expansion. Transfers have neither.
     */
    PAYCHECK(R.string.pay_variant_paycheck, true, true),
    ADJUSTED_NET_PAY(R.string.pay_variant_adjusted_net_pay, true, false),
    EVERYDAY_PAY_TRANSFER(R.string.pay_variant_everyday_pay_transfer, false, false),
}
