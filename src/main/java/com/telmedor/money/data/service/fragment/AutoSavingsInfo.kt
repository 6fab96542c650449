/*
 * Typed result of the auto-savings fragment: one paycheck split whose __typename names its
 * concrete shape, with the matching variant property filled in and the other variants left null.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import java.math.BigDecimal

data class AutoSavingsInfo(
  val paycheckSplit: PaycheckSplit
) : Fragment.Data {
  data class PaycheckSplit(
    val __typename: String,
    val onDollarAmountPaycheckSplit: OnDollarAmountPaycheckSplit?,
    val onPercentPaycheckSplit: OnPercentPaycheckSplit?,
    val onRemainderPaycheckSplit: OnRemainderPaycheckSplit?
  )

  data class OnDollarAmountPaycheckSplit(
    val amount: Double
  )

  data class OnPercentPaycheckSplit(
    val percent: BigDecimal
  )

  data class OnRemainderPaycheckSplit(
    val description: String
  )
}
