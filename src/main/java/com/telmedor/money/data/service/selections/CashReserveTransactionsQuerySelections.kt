/*
 * Describes the response shape of the paged transaction-list query: consumerBankingCustomer, then
 * the account named by goalId, then one page of its transactions. It differs from the
 * single-transaction query in that the transaction field is a list filtered by pageNum and
 * pageSize instead of an id, and no employee is selected. All three variables are referenced by
 * name through CompiledVariable and resolved from the operation's variables.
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
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString

public object CashReserveTransactionsQuerySelections {
  /**
   * Each list entry is read through the GeneralTransaction fragment; entries of any other type
   * keep only __typename.
   */
  private val consumerBankingTransactions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "GeneralTransaction",
      possibleTypes = listOf(
        "GeneralTransaction"
      )
    ).selections(ConsumerTransactionDetailSelections.__root, ).build()
  )

  /**
   * consumerBankingTransactions is [ConsumerBankingTransaction!], so the whole list may be null
   * but no entry may be. pageNum and pageSize go to the server as two separate arguments, each
   * taken from the variable of the same name.
   */
  private val account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "consumerBankingTransactions",
      type = ConsumerBankingTransaction.type.notNull().list()
    ).arguments(listOf(
      CompiledArgument.Builder(Account.__consumerBankingTransactions_pageNum).value(CompiledVariable("pageNum")).build(),
      CompiledArgument.Builder(Account.__consumerBankingTransactions_pageSize).value(CompiledVariable("pageSize")).build()
    )).selections(consumerBankingTransactions).build()
  )

  /**
   * goalId again selects the account through its id argument, exactly as in the single-transaction
   * query.
   */
  private val consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "account",
      type = Account.type
    ).arguments(listOf(
      CompiledArgument.Builder(ConsumerBankingCustomer.__account_id).value(CompiledVariable("goalId")).build()
    )).selections(account).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(consumerBankingCustomer).build()
  )
}
