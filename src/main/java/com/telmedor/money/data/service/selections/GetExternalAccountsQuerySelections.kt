/*
 * Describes the query that reads the customer's external accounts together with a Plaid link
 * token. The root consumerBankingCustomer field nests the ExternalAccountsSelections fragment,
 * guarded by __typename. Beside it sits a plaidLinkToken field whose token string is non-null
 * whenever the token object is present.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.ExternalAccountsSelections
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.PlaidLinkToken

public object GetExternalAccountsQuerySelections {
  private val __plaidLinkToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The fragment fields and the plaidLinkToken field sit at the same level, so both are read from
   * the same customer object in one response.
   */
  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingCustomer",
      possibleTypes = listOf("ConsumerBankingCustomer")
    ).selections(
      selections = ExternalAccountsSelections.__root
    ).build(),
    CompiledField.Builder(
      name = "plaidLinkToken",
      type = PlaidLinkToken.type
    ).selections(
      selections = __plaidLinkToken
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(
      selections = __consumerBankingCustomer
    ).build()
  )
}
