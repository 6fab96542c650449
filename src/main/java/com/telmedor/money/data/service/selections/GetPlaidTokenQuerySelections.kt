/*
 * Describes, as data for the Apollo runtime, a query's selection set: consumerBankingCustomer,
 * then plaidLinkToken, then token. Each nested list is declared above the list that embeds it,
 * because object properties initialize top to bottom and a later one would still be null when
 * read.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.PlaidLinkToken

internal object GetPlaidTokenQuerySelections {
  /**
   * token is non-null, but only inside a plaidLinkToken, and that enclosing field may itself be
   * null.
   */
  private val __plaidLinkToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "plaidLinkToken",
      type = PlaidLinkToken.type
    )
    .selections(__plaidLinkToken)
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
