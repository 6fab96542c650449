/*
 * Lists the program-wide rates, fees, dates and limits one query reads from
 * consumerBankingProgram, in the shape Apollo uses to parse the response and key its normalized
 * cache. Three fields are each asked for twice, once per tier, and their tier values are fixed
 * literals rather than variables, so the query takes no input. __root wraps the single flat list
 * of program fields.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ConsumerBankingProgram
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.Percentage
import com.telmedor.money.data.service.type.USDollars

object ConsumerBankingProgramDetailsQuerySelections {
  /**
   * GraphQL requires distinct response keys when one field is requested twice with different
   * arguments, so each tier pair is aliased: the response carries coreApy and premiumApy side by
   * side, while the cache stores both under cashReserveApy with the tier argument in the key, so
   * the two values never overwrite each other. The same scheme applies to foreignTransactionFee
   * and outOfNetworkAtmFee, giving six aliased entries. Every field in this list is non-null.
   */
  private val __consumerBankingProgram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cashReserveApy",
      type = Percentage.type.notNull()
    ).alias("coreApy")
    .arguments(listOf(
      CompiledArgument.Builder(ConsumerBankingProgram.__cashReserveApy_tier)
      .value("CORE")
      .build()
    ))
    .build(),
    CompiledField.Builder(
      name = "cashReserveApy",
      type = Percentage.type.notNull()
    ).alias("premiumApy")
    .arguments(listOf(
      CompiledArgument.Builder(ConsumerBankingProgram.__cashReserveApy_tier)
      .value("PREMIUM")
      .build()
    ))
    .build(),
    CompiledField.Builder(
      name = "cashReserveApyEffectiveDate",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cashReserveFdicEffectiveDate",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "foreignTransactionFee",
      type = Percentage.type.notNull()
    ).alias("coreForeignTransactionFee")
    .arguments(listOf(
      CompiledArgument.Builder(ConsumerBankingProgram.__foreignTransactionFee_tier)
      .value("CORE")
      .build()
    ))
    .build(),
    CompiledField.Builder(
      name = "foreignTransactionFee",
      type = Percentage.type.notNull()
    ).alias("premiumForeignTransactionFee")
    .arguments(listOf(
      CompiledArgument.Builder(ConsumerBankingProgram.__foreignTransactionFee_tier)
      .value("PREMIUM")
      .build()
    ))
    .build(),
    CompiledField.Builder(
      name = "numberOfAtmsNationwide",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "outOfNetworkAtmFee",
      type = USDollars.type.notNull()
    ).alias("coreOutOfNetworkAtmFee")
    .arguments(listOf(
      CompiledArgument.Builder(ConsumerBankingProgram.__outOfNetworkAtmFee_tier)
      .value("CORE")
      .build()
    ))
    .build(),
    CompiledField.Builder(
      name = "outOfNetworkAtmFee",
      type = USDollars.type.notNull()
    ).alias("premiumOutOfNetworkAtmFee")
    .arguments(listOf(
      CompiledArgument.Builder(ConsumerBankingProgram.__outOfNetworkAtmFee_tier)
      .value("PREMIUM")
      .build()
    ))
    .build(),
    CompiledField.Builder(
      name = "roundUpSavingsSafeguardAmount",
      type = USDollars.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "maxNumberSavingsGoals",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * consumerBankingProgram is non-null at the root, so under GraphQL null rules a null program, or
   * a null in any of its non-null children, leaves the whole data result null rather than a partly
   * filled program.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingProgram",
      type = ConsumerBankingProgram.type.notNull()
    ).selections(__consumerBankingProgram)
    .build()
  )
}
