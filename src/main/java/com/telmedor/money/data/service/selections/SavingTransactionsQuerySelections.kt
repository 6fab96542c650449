/*
 * Describes the selection tree of a query that pages through one account's transactions for the
 * Apollo runtime. The path runs from __root through consumerBankingCustomer and the account picked
 * by the goalId variable to consumerBankingTransactions, which takes the pageNum and pageSize
 * variables. Each returned transaction is read with the same __typename plus three fragments as
 * the single-transaction query, so the detail fields come from the shared fragment trees. Each
 * list must be declared before the list that nests it, since properties initialize top to bottom.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.AtmFeeTransactionDetailSelections
import com.telmedor.money.data.service.fragment.selections.CheckDepositTransactionDetailSelections
import com.telmedor.money.data.service.fragment.selections.ConsumerTransactionDetailSelections
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.ConsumerBankingTransaction
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString

public object SavingTransactionsQuerySelections {
  /**
   * For every entry, __typename decides which fragment applies. An AtmFeeTransaction entry reads
   * AtmFeeTransactionDetailSelections, and an entry of an unmatched type reads only __typename.
   */
  private val __consumerBankingTransactions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AtmFeeTransaction",
      possibleTypes = listOf("AtmFeeTransaction")
    ).selections(AtmFeeTransactionDetailSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "CheckDepositTransaction",
      possibleTypes = listOf("CheckDepositTransaction")
    ).selections(CheckDepositTransactionDetailSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "GeneralTransaction",
      possibleTypes = listOf("GeneralTransaction")
    ).selections(ConsumerTransactionDetailSelections.__root).build()
  )

  /**
   * The type is [ConsumerBankingTransaction!], so the list itself may be null but any entry it
   * holds is non-null. pageNum and pageSize are passed through unchanged as two separate
   * arguments.
   */
  private val __account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "consumerBankingTransactions",
      type = ConsumerBankingTransaction.type.notNull().list()
    ).arguments(listOf(
          CompiledArgument.Builder(Account.__consumerBankingTransactions_pageNum).value(
            CompiledVariable("pageNum")
          ).build(),
          CompiledArgument.Builder(Account.__consumerBankingTransactions_pageSize).value(
            CompiledVariable("pageSize")
          ).build())).selections(__consumerBankingTransactions).build()
  )

  /**
   * As in the single-transaction query, the account's id argument is bound to the goalId variable.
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
          CompiledArgument.Builder(ConsumerBankingCustomer.__account_id).value(
            CompiledVariable("goalId")
          ).build())).selections(__account).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(__consumerBankingCustomer).build()
  )
}
