/*
 * Describes a paged query for disputable transactions. The path runs from consumerBankingCustomer
 * to account, which is chosen by the debitAccountId variable. Only when that account is a
 * DebitAccount does it continue to disputableTransactions with pageNum and pageSize, which returns
 * hasNextPage and one page of transactions. Each transaction is matched by __typename to one of
 * three detail fragments shared from the fragment package. The lists are declared innermost first,
 * since each initializer embeds the lists above it and object initializers run in order.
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
import com.telmedor.money.data.service.type.DebitAccount
import com.telmedor.money.data.service.type.DisputableTransactions
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString

public object DisputableTransactionsQuerySelections {
  /**
   * A transaction of type AtmFeeTransaction, CheckDepositTransaction or GeneralTransaction gets
   * that fragment's fields, with GeneralTransaction reading ConsumerTransactionDetailSelections. A
   * transaction of any other type keeps only __typename.
   */
  private val __transactions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AtmFeeTransaction",
      possibleTypes = listOf("AtmFeeTransaction")
    )
    .selections(
      selections = AtmFeeTransactionDetailSelections.__root
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "CheckDepositTransaction",
      possibleTypes = listOf("CheckDepositTransaction")
    )
    .selections(
      selections = CheckDepositTransactionDetailSelections.__root
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "GeneralTransaction",
      possibleTypes = listOf("GeneralTransaction")
    )
    .selections(
      selections = ConsumerTransactionDetailSelections.__root
    )
    .build()
  )

  /**
   * hasNextPage is non-null, so it is always present to tell whether another page exists.
   * transactions is [ConsumerBankingTransaction!]!, so it may be empty but is never null and holds
   * no null entries.
   */
  private val __disputableTransactions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "transactions",
      type = ConsumerBankingTransaction.type.notNull().list().notNull()
    )
    .selections(__transactions)
    .build()
  )

  /**
   * pageNum and pageSize are bound to operation variables of the same names, and the resulting
   * disputableTransactions object may itself be null.
   */
  private val __onDebitAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "disputableTransactions",
      type = DisputableTransactions.type
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(DebitAccount.__disputableTransactions_pageNum)
        .value(CompiledVariable("pageNum"))
        .build(),
        CompiledArgument.Builder(DebitAccount.__disputableTransactions_pageSize)
        .value(CompiledVariable("pageSize"))
        .build()
      )
    )
    .selections(__disputableTransactions)
    .build()
  )

  /**
   * For an account of any type other than DebitAccount, only __typename is read and no
   * transactions are requested, so callers get no disputableTransactions in that case.
   */
  private val __account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "DebitAccount",
      possibleTypes = listOf("DebitAccount")
    )
    .selections(
      selections = __onDebitAccount
    )
    .build()
  )

  /**
   * The id argument takes its value from the variable debitAccountId, and the returned account may
   * be null.
   */
  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "account",
      type = Account.type
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(ConsumerBankingCustomer.__account_id)
        .value(CompiledVariable("debitAccountId"))
        .build()
      )
    )
    .selections(__account)
    .build()
  )

  /**
   * consumerBankingCustomer takes no arguments and is nullable, so a null here leaves nothing
   * below it in the response.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    )
    .selections(__consumerBankingCustomer)
    .build()
  )
}
