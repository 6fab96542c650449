/*
 * Describes the read of instant-pay eligibility values: consumerBankingCustomer, then
 * instantTransfer, then four scalars. It uses no arguments or fragments, and the child list is
 * declared before the list that wraps it because object properties initialize in textual order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.InstantTransfer

object InstantPayEligibilityValuesQuerySelections {
  /**
   * All four fields carry notNull(), so a present instantTransfer always has isEligible, both
   * upsell flags and key; only consumerBankingCustomer at the root may be null.
   */
  private val __instantTransfer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isEligible",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "showDebitPostInstantTransferUpsell",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "showDebitTransferAccountSelectionUpsell",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "instantTransfer",
      type = InstantTransfer.type.notNull()
    )
      .selections(__instantTransfer)
      .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    )
      .selections(__consumerBankingCustomer)
      .build()
  )
}
