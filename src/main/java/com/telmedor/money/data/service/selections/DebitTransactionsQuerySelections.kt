/*
 * Describes the response tree of a paged query for the transactions of one debit account. The path
 * runs from consumerBankingCustomer to its account, chosen by debitAccountId. Only when that
 * account is a DebitAccount does it continue to consumerBankingTransactions, where each item is
 * resolved through one of three detail fragments. The private lists nest bottom-up into __root and
 * must stay declared before the lists that use them, because Kotlin initializes object properties
 * in order.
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
import com.telmedor.money.data.service.type.GraphQLString

object DebitTransactionsQuerySelections {
  /**
   * Each transaction's __typename decides which fragment applies. AtmFeeTransaction,
   * CheckDepositTransaction and GeneralTransaction each map to their own detail selections, and
   * any other type keeps only __typename.
   */
  private val __consumerBankingTransactions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),

    CompiledFragment.Builder(
      typeCondition = "AtmFeeTransaction",
      possibleTypes = listOf("AtmFeeTransaction")
    )
    .selections(AtmFeeTransactionDetailSelections.__root)
    .build(),

    CompiledFragment.Builder(
      typeCondition = "CheckDepositTransaction",
      possibleTypes = listOf("CheckDepositTransaction")
    )
    .selections(CheckDepositTransactionDetailSelections.__root)
    .build(),

    CompiledFragment.Builder(
      typeCondition = "GeneralTransaction",
      possibleTypes = listOf("GeneralTransaction")
    )
    .selections(ConsumerTransactionDetailSelections.__root)
    .build()
  )

  private val __onDebitAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingTransactions",
      type = ConsumerBankingTransaction.type.notNull().list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(DebitAccount.__consumerBankingTransactions_categoryName)
        .value(CompiledVariable("transactionCategory"))
        .build(),
      CompiledArgument.Builder(DebitAccount.__consumerBankingTransactions_month)
        .value(CompiledVariable("spendingInsightMonth"))
        .build(),
      CompiledArgument.Builder(DebitAccount.__consumerBankingTransactions_pageNum)
        .value(CompiledVariable("pageNum"))
        .build(),
      CompiledArgument.Builder(DebitAccount.__consumerBankingTransactions_pageSize)
        .value(CompiledVariable("pageSize"))
        .build(),
      CompiledArgument.Builder(DebitAccount.__consumerBankingTransactions_year)
        .value(CompiledVariable("spendingInsightYear"))
        .build()
    ))
    .selections(__consumerBankingTransactions)
    .build()
  )

  /**
   * The account is selected by a fragment on DebitAccount. For an account whose __typename is not
   * DebitAccount, the transactions field is not read at all and only __typename remains.
   */
  private val __account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),

    CompiledFragment.Builder(
      typeCondition = "DebitAccount",
      possibleTypes = listOf("DebitAccount")
    )
    .selections(__onDebitAccount)
    .build()
  )

  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "account",
      type = Account.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(ConsumerBankingCustomer.__account_id)
        .value(CompiledVariable("debitAccountId"))
        .build()
    ))
    .selections(__account)
    .build()
  )

  /**
   * The customer field takes no argument; only the account below it is narrowed, by
   * debitAccountId.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    )
    .selections(__consumerBankingCustomer)
    .build()
  )
}
