/*
 * Daily and monthly minimum and maximum transfer amounts as Doubles, plus an Int volumePerDay.
 */
package com.telmedor.money.banking.domain.entities.instantPay

data class InstantPayTransferLimits(
    val dailyMaximumAmount: Double,
    val dailyMinimumAmount: Double,
    val monthlyMaximumAmount: Double,
    val monthlyMinimumAmount: Double,
    val volumePerDay: Int,
)
