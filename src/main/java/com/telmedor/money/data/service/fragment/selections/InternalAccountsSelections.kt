/*
 * Combines the savings and debit account selections for a ConsumerBankingCustomer. It selects
 * __typename, then two fragments with the same type condition. Each fragment adds one aliased
 * accounts field, so a matching customer yields both goalAccounts and debitAccounts side by side.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLString

object InternalAccountsSelections {
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", 
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          "ConsumerBankingCustomer",
          possibleTypes = listOf("ConsumerBankingCustomer")
      )
      .selections(InternalSavingsAccountsSelections.__root)
      .build(),
      CompiledFragment.Builder(
          "ConsumerBankingCustomer",
          possibleTypes = listOf("ConsumerBankingCustomer")
      )
      .selections(InternalDebitAccountsSelections.__root)
      .build()
  )
}
