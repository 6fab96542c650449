/*
 * Describes the read of every instant-pay debit card of the customer, following
 * consumerBankingCustomer to instantTransfer to debitCards, with each card's fields supplied by
 * the shared InstantPayDebitCardFieldsSelections fragment. It takes no variables, unlike
 * InstantPayDebitCardQuerySelections, which selects one card by id.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.InstantPayDebitCardFieldsSelections
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.InstantPayDebitCard
import com.telmedor.money.data.service.type.InstantTransfer

object InstantPayDebitCardsQuerySelections {
  /**
   * Each card's __typename is read so the fragment, whose one possible type is
   * InstantPayDebitCard, can be applied.
   */
  private val __debitCards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InstantPayDebitCard",
      possibleTypes = listOf("InstantPayDebitCard")
    )
      .selections(
        selections = InstantPayDebitCardFieldsSelections.__root
      )
      .build()
  )

  /**
   * debitCards is [InstantPayDebitCard!]!: the list is always present and may be empty, and no
   * item in it may be null.
   */
  private val __instantTransfer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "debitCards",
      type = InstantPayDebitCard.type.notNull().list().notNull()
    )
      .selections(__debitCards)
      .build()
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
