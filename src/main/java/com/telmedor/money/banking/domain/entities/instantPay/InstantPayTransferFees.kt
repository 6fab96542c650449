/*
 * Minimum and maximum fee are Doubles but the percentage is a BigDecimal, so mixing them needs
 * conversion.
 */
package com.telmedor.money.banking.domain.entities.instantPay

import java.math.BigDecimal

data class InstantPayTransferFees(
    val minimum: Double,
    val maximum: Double,
    val percentage: BigDecimal,
)
