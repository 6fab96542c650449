/*
 * Describes, as a tree of compiled selections, what the recent-transactions-for-category query
 * reads: the customer, one account picked by the debitAccountId variable, and, only when that
 * account is a DebitAccount, its recent transactions in one category for a given month and year.
 * Each transaction's detail fields come from the shared transaction detail selections and apply
 * only to GeneralTransaction results. Each list refers only to lists declared above it, since
 * object properties initialize in declaration order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.ConsumerTransactionDetailSelections
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.ConsumerBankingTransaction
import com.telmedor.money.data.service.type.DebitAccount
import com.telmedor.money.data.service.type.GraphQLString

object RecentTransactionsForCategoryQuerySelections {
  /**
   * Every transaction carries __typename so the runtime can tell whether the GeneralTransaction
   * fragment applies; for any other concrete type, only the type name is kept.
   */
  private val __recentTransactionsForCategory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "GeneralTransaction",
      possibleTypes = listOf("GeneralTransaction")
    ).selections(
      selections = ConsumerTransactionDetailSelections.__root
    ).build()
  )

  /**
   * The four arguments are bound to operation variables by name, so renaming a variable in the
   * query needs the same change here; the list may be null but none of its entries may be.
   */
  private val __onDebitAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recentTransactionsForCategory",
      type = ConsumerBankingTransaction.type.notNull().list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        DebitAccount.__recentTransactionsForCategory_categoryName
      ).value(value = CompiledVariable("transactionCategory")).build(),
      CompiledArgument.Builder(
        DebitAccount.__recentTransactionsForCategory_limit
      ).value(value = CompiledVariable("limit")).build(),
      CompiledArgument.Builder(
        DebitAccount.__recentTransactionsForCategory_month
      ).value(value = CompiledVariable("spendingInsightMonth")).build(),
      CompiledArgument.Builder(
        DebitAccount.__recentTransactionsForCategory_year
      ).value(value = CompiledVariable("spendingInsightYear")).build()
    )).selections(
      selections = __recentTransactionsForCategory
    ).build()
  )

  /**
   * For an account whose __typename is anything but DebitAccount, nothing beyond the type name is
   * selected, so no transactions are read.
   */
  private val __account: List<CompiledSelection> = listOf(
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

  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "account",
      type = Account.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        ConsumerBankingCustomer.__account_id
      ).value(value = CompiledVariable("debitAccountId")).build()
    )).selections(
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
