/*
 * Describes the read of one instant-pay debit card: consumerBankingCustomer, then its
 * instantTransfer, then debitCard chosen by the id variable, with the card's fields taken from
 * InstantPayDebitCardFieldsSelections behind a __typename-gated fragment. Lists are declared leaf
 * first because the object initializes its properties in textual order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.InstantPayDebitCardFieldsSelections
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.InstantPayDebitCard
import com.telmedor.money.data.service.type.InstantTransfer

object InstantPayDebitCardQuerySelections {
  private val __debitCard: List<CompiledSelection> = listOf(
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
   * debitCard and instantTransfer are both notNull(), so under GraphQL's null propagation a null
   * card makes the nearest nullable parent null; here that is consumerBankingCustomer, the only
   * nullable level.
   */
  private val __instantTransfer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "debitCard",
      type = InstantPayDebitCard.type.notNull()
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          InstantTransfer.__debitCard_id
        )
          .value(CompiledVariable("id"))
          .build())
      )
      .selections(__debitCard)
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

  /**
   * The root field takes no arguments; the card is picked only by the id argument bound two levels
   * deeper.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    )
      .selections(__consumerBankingCustomer)
      .build()
  )
}
