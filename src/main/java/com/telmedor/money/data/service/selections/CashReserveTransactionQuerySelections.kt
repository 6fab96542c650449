/*
 * Describes the response shape of the single-transaction query, which walks from
 * consumerBankingCustomer to one account and then to one transaction, and also fetches the
 * employee id. The account and the transaction are chosen by the operation variables goalId and
 * transactionId, which CompiledVariable names and which are filled in from the variables supplied
 * when the query runs. Child lists are declared before the lists that nest them.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.ConsumerTransactionDetailSelections
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.ConsumerBankingTransaction
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString

public object CashReserveTransactionQuerySelections {
  /**
   * The transaction's own fields come only from the GeneralTransaction fragment; if __typename
   * names any other type, the fragment does not apply and only __typename is selected.
   */
  private val consumerBankingTransaction: List<CompiledSelection> = listOf(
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
   * The transaction field is nullable, so the account can come back with its required id but no
   * transaction.
   */
  private val account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "consumerBankingTransaction",
      type = ConsumerBankingTransaction.type
    ).arguments(listOf(
      CompiledArgument.Builder(Account.__consumerBankingTransaction_transactionId).value(CompiledVariable("transactionId")).build()
    )).selections(consumerBankingTransaction).build()
  )

  /**
   * The goalId variable is passed as the account's id argument, so the goal is fetched as an
   * account.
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

  /**
   * Only the employee id is selected.
   */
  private val employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(consumerBankingCustomer).build(),
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(employee).build()
  )
}
