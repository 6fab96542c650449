/*
 * Describes the selection tree of a query that goes from the customer to one account, chosen by
 * the debitAccountId variable, and then, when that account is a DebitAccount, to its card. The
 * card's fields are not listed here but taken from the shared DebitCardFieldsSelections, so
 * changes there alter this query's result.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.DebitCardFieldsSelections
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.DebitCard
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString

object DebitCardDetailsQuerySelections {
  /**
   * __typename is selected beside the DebitCard fragment so the card's type can be checked against
   * the fragment's condition before the shared fields are applied.
   */
  private val __card = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DebitCard",
      possibleTypes = listOf("DebitCard")
    ).selections(
      selections = DebitCardFieldsSelections.__root
    ).build()
  )

  private val __onDebitAccount = listOf(
    CompiledField.Builder(
      name = "card", 
      type = DebitCard.type.notNull()
    ).selections(
      selections = __card
    ).build()
  )

  /**
   * If the account is not a DebitAccount, only __typename is returned and no card is selected.
   */
  private val __account = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DebitAccount",
      possibleTypes = listOf("DebitAccount")
    ).selections(
      selections = __onDebitAccount
    ).build()
  )

  /**
   * Unlike the account info query, the account argument here reads a variable named debitAccountId
   * rather than id.
   */
  private val __consumerBankingCustomer = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "account", 
      type = Account.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          ConsumerBankingCustomer.__account_id
        ).value(
          value = CompiledVariable(name = "debitAccountId")
        ).build()
      )
    ).selections(
      selections = __account
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer", 
      type = ConsumerBankingCustomer.type
    ).selections(
      selections = __consumerBankingCustomer
    ).build()
  )
}
