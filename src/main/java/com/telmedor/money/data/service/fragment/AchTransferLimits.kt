/*
 * Holds two whole-number day-estimate bounds and four deposit and withdrawal daily and monthly
 * maximums, all required, as GraphQL fragment data.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment

data class AchTransferLimits(
  val achTransferDayEstimateBoundsLower: Int,
  val achTransferDayEstimateBoundsUpper: Int,
  val depositTransactionDailyMaximum: Double,
  val depositTransactionMonthlyMaximum: Double,
  val withdrawalTransactionDailyMaximum: Double,
  val withdrawalTransactionMonthlyMaximum: Double,
) : Fragment.Data
