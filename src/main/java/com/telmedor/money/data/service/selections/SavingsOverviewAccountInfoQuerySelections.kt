/*
 * Describes, as Apollo compiled selections, the shape of a query response that reads one account's
 * balances and its auto-savings settings. Each private list is the sub-selection of one field, and
 * __root joins the two top-level fields, consumerBankingCustomer and savings. Both arguments read
 * the same operation variable, goalId, so the account lookup and the auto-savings lookup receive
 * the same value.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.AutoSavingsInfoSelections
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.AutoSavingsInfo
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Savings
import com.telmedor.money.data.service.type.USDollars

object SavingsOverviewAccountInfoQuerySelections {
  /**
   * Both balances are nullable USDollars, so either may come back null even when the account
   * itself is present.
   */
  private val __account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "availableBalance",
      type = USDollars.type
    ).build(),
    CompiledField.Builder(
      name = "accountBalance",
      type = USDollars.type
    ).build()
  )

  /**
   * The account field passes goalId as its id argument. Account is a nullable type, so the account
   * may be null when nothing matches, while the customer's id stays required.
   */
  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "account",
      type = Account.type
    ).arguments(listOf(
      CompiledArgument.Builder(ConsumerBankingCustomer.__account_id).value(CompiledVariable("goalId")).build()
    )).selections(__account).build()
  )

  /**
   * __typename is requested next to the fragment so the parser can check the concrete type against
   * possibleTypes before it reads the AutoSavingsInfo fragment fields.
   */
  private val __autoSavingsInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AutoSavingsInfo",
      possibleTypes = listOf("AutoSavingsInfo")
    ).selections(AutoSavingsInfoSelections.__root).build()
  )

  /**
   * autoSavingsInfo reads goalId through the consumerBankingAccountId argument. Its type is
   * nullable, so savings can hold no auto-savings info at all.
   */
  private val __savings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "autoSavingsInfo",
      type = AutoSavingsInfo.type
    ).arguments(listOf(
      CompiledArgument.Builder(Savings.__autoSavingsInfo_consumerBankingAccountId).value(CompiledVariable("goalId")).build()
    )).selections(__autoSavingsInfo).build()
  )

  /**
   * This list sits after the private lists because Kotlin runs object initializers top to bottom,
   * and it reads all of them. It must stay below them.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(__consumerBankingCustomer).build(),
    CompiledField.Builder(
      name = "savings",
      type = Savings.type
    ).selections(__savings).build()
  )
}
