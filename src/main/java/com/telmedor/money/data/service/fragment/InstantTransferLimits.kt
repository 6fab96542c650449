/*
 * Holds daily and monthly minimum and maximum amounts plus volumePerDay, read and written by
 * InstantTransferLimitsImpl_ResponseAdapter.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment

data class InstantTransferLimits(
  val limits: Limits
) : Fragment.Data {
  data class Limits(
    val dailyMaximumAmount: Double,
    val dailyMinimumAmount: Double,
    val monthlyMaximumAmount: Double,
    val monthlyMinimumAmount: Double,
    val volumePerDay: Int
  )
}
