/*
 * Groups nullable daily and monthly ACH deposit and withdrawal maximums with non-null integer
 * lower and upper day-estimate bounds.
 */
package com.telmedor.money.banking.domain.entities.transfers

data class AchTransferLimits(
    val depositDailyMaxInput: Double?,
    val depositMonthlyMaxInput: Double?,
    val withdrawalDailyMaxInput: Double?,
    val withdrawalMonthlyMaxInput: Double?,
    val achTransferDayEstimateBoundsLower: Int,
    val achTransferDayEstimateBoundsUpper: Int
)
