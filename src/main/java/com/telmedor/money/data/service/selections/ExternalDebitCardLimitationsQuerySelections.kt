/*
 * Reads whether a new debit card can be added, as a non-null boolean on the consumer banking
 * customer's instant-transfer object, using the same three-level path as the encryption key query.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.InstantTransfer

object ExternalDebitCardLimitationsQuerySelections {
  private val __instantTransfer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "canAddNewDebitCard",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "instantTransfer",
      type = InstantTransfer.type.notNull()
    ).selections(__instantTransfer).build()
  )

  /**
   * A null customer means no flag is returned; otherwise canAddNewDebitCard is always true or
   * false.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(__consumerBankingCustomer).build()
  )
}
