/*
 * Selects a customer's debit accounts as Apollo compiled selections. The accounts field is queried
 * with its type argument fixed to DEBIT_ACCOUNT and aliased to debitAccounts, and each item gets
 * the DebitAccount fields only when its __typename matches.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.USDollars

object InternalDebitAccountsSelections {
  /**
   * id and nickname are non-null, while accountNumberLast4 and availableBalance may each be
   * missing.
   */
  private val __onDebitAccount: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id", 
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "nickname", 
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "accountNumberLast4", 
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "availableBalance", 
          type = USDollars.type
      ).build()
  )

  /**
   * __typename is required on every item because the fragment is chosen by comparing it with
   * DebitAccount. An item of another type keeps only __typename.
   */
  private val __accounts: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", 
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          "DebitAccount",
          possibleTypes = listOf("DebitAccount")
      )
      .selections(__onDebitAccount)
      .build()
  )

  /**
   * Both the list and its items are non-null, so no accounts shows up as an empty list. The alias
   * stops this from clashing with the goal account selection of the same field.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "accounts", 
          type = Account.type.notNull().list().notNull()
      )
    .alias("debitAccounts")
          .arguments(        listOf(
        CompiledArgument.Builder(ConsumerBankingCustomer.__accounts_type)
            .value("DEBIT_ACCOUNT")
            .build(),
      )
  )
      .selections(__accounts)
      .build()
  )
}
