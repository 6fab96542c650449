/*
 * Declares, as Apollo compiled selections, the response shape of a query that fetches one month of
 * banking transactions for a customer's account. Selection lists are built leaf first, and each is
 * passed to the field one level up, ending at the public __root, which starts from
 * consumerBankingCustomer. Object properties initialize in declaration order, so a list must be
 * declared above any list that embeds it, or the outer field would receive null. The variables
 * month, year, queryAccountAsync and accountId are referenced by name only, and their values
 * arrive with the operation.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.TransactionFieldsSelections
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.BankingPartnerCacheMetadata
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.ConsumerBankingTransaction
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601DateTime

public object ConsumerBankingTransactionsInMonthQuerySelections {
  /**
   * Asks for __typename on every element so it can be matched against the fragment:
   * TransactionFieldsSelections applies when the concrete type is one of the three listed possible
   * types.
   */
  private val consumerBankingTransactions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingTransaction",
      possibleTypes = listOf("AtmFeeTransaction",
          "CheckDepositTransaction",
          "GeneralTransaction")
    ).selections(
      selections = TransactionFieldsSelections.__root
    ).build()
  )

  private val cacheMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isUpdating",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastUpdatedAt",
      type = ISO8601DateTime.type.notNull()
    ).build()
  )

  /**
   * Transactions are filtered by the month and year variables. The list itself may be null, but
   * its items may not. cacheMetadata carries a non-inverted condition on queryAccountAsync, so it
   * is requested only when that variable is true.
   */
  private val account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingTransactions",
      type = ConsumerBankingTransaction.type.notNull().list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Account.__consumerBankingTransactions_month)
      .value(CompiledVariable("month"))
      .build(),
      CompiledArgument.Builder(Account.__consumerBankingTransactions_year)
      .value(CompiledVariable("year"))
      .build()))
    .selections(consumerBankingTransactions)
    .build(),
    CompiledField.Builder(
      name = "cacheMetadata",
      type = BankingPartnerCacheMetadata.type
    )
    .condition(listOf(CompiledCondition("queryAccountAsync", false)))
    .selections(cacheMetadata)
    .build()
  )

  /**
   * The same queryAccountAsync variable feeds the async argument here and the condition on
   * cacheMetadata inside account.
   */
  private val consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "account",
      type = Account.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(ConsumerBankingCustomer.__account_async)
      .value(CompiledVariable("queryAccountAsync"))
      .build(),
      CompiledArgument.Builder(ConsumerBankingCustomer.__account_id)
      .value(CompiledVariable("accountId"))
      .build()))
    .selections(account)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(consumerBankingCustomer)
    .build()
  )
}
