/*
 * Describes the query that reads the customer's internal accounts: the root
 * consumerBankingCustomer field takes no arguments and delegates all its fields to the
 * InternalAccountsSelections fragment.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.InternalAccountsSelections
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.GraphQLString

public object GetInternalAccountsQuerySelections {
  /**
   * Only __typename is selected directly and everything else comes from the fragment, so a field
   * added there changes what this query fetches without edits here.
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
      selections = InternalAccountsSelections.__root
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
