/*
 * Describes the response shape of a query for ACH transfer limits read from the consumer banking
 * program. It covers two integer day-estimate bounds and the daily and monthly deposit and
 * withdrawal maxima in USDollars. The root field and all six leaf fields are declared non-null, so
 * a response that lacks any of them does not fit this shape.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ConsumerBankingProgram
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.USDollars

object AchTransferLimitsQuerySelections {
  /**
   * The lower and upper estimate bounds are separate integer fields, and nothing in this selection
   * relates one to the other.
   */
  private val __consumerBankingProgram: List<CompiledSelection> = listOf(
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

  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
        name = "consumerBankingProgram",
        type = ConsumerBankingProgram.type.notNull()
      )
      .selections(__consumerBankingProgram)
      .build())
}
