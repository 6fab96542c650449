/*
 * Describes, as Apollo compiled selections, a query that walks from consumerBankingCustomer to
 * roundUpSavings to status. It reads the status type and its pause reason. Each level is declared
 * above the level that nests it, since object properties initialize in textual order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.RoundUpSavings
import com.telmedor.money.data.service.type.RoundUpSavingsPausedType
import com.telmedor.money.data.service.type.RoundUpSavingsStatus
import com.telmedor.money.data.service.type.RoundUpSavingsStatusType

object UserRoundUpSavingsStatusQuerySelections {
  /**
   * Both status fields are nullable, so a status can arrive with neither a type nor a pause
   * reason.
   */
  private val __status: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pauseReason",
      type = RoundUpSavingsPausedType.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = RoundUpSavingsStatusType.type
    ).build()
  )

  /**
   * Every object along this path is nullable. A null at any level ends the chain, and nothing
   * below that level comes back.
   */
  private val __roundUpSavings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = RoundUpSavingsStatus.type
    ).selections(__status).build()
  )

  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "roundUpSavings",
      type = RoundUpSavings.type
    ).selections(__roundUpSavings).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(__consumerBankingCustomer).build()
  )
}
