/*
 * Declares the fields the ACH transfer limits fragment selects: two integer bounds for how many
 * days a transfer is estimated to take, and four dollar maxima for deposits and withdrawals, daily
 * and monthly. Each of the six is wrapped in notNull(), so the Apollo runtime treats none of them
 * as nullable.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.USDollars

public object AchTransferLimitsSelections {
  /**
   * Lower and upper bounds are two separate fields, so nothing in this selection ties them
   * together or checks that lower is at most upper.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "achTransferDayEstimateBoundsLower",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "achTransferDayEstimateBoundsUpper",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "depositTransactionDailyMaximum",
      type = USDollars.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "depositTransactionMonthlyMaximum",
      type = USDollars.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "withdrawalTransactionDailyMaximum",
      type = USDollars.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "withdrawalTransactionMonthlyMaximum",
      type = USDollars.type.notNull()
    ).build()
  )
}
