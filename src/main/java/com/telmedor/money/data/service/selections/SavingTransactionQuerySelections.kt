/*
 * Describes the selection tree of a query that fetches a single transaction of one account, plus
 * the current employee's id, for the Apollo runtime. Control runs from __root through
 * consumerBankingCustomer and account down to consumerBankingTransaction. The goalId variable
 * chooses the account and the transactionId variable chooses the transaction. The transaction is
 * polymorphic, so its leaf list pairs __typename with three type-conditioned fragments reused from
 * the fragment selection trees. Lists are declared leaf first because object properties initialize
 * in order and each one is nested by a later one.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.AtmFeeTransactionDetailSelections
import com.telmedor.money.data.service.fragment.selections.CheckDepositTransactionDetailSelections
import com.telmedor.money.data.service.fragment.selections.ConsumerTransactionDetailSelections
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.ConsumerBankingTransaction
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString

public object SavingTransactionQuerySelections {
  /**
   * The runtime reads __typename and applies only the fragment whose possible type matches it. A
   * GeneralTransaction, for example, takes ConsumerTransactionDetailSelections, while a type
   * outside these three yields just __typename.
   */
  private val __consumerBankingTransaction: List<CompiledSelection> = listOf(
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
   * The account's non-null id is selected next to the nullable transaction, which takes its
   * transactionId argument from the variable of the same name.
   */
  private val __account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "consumerBankingTransaction",
      type = ConsumerBankingTransaction.type
    ).arguments(listOf(
          CompiledArgument.Builder(Account.__consumerBankingTransaction_transactionId).value(
            CompiledVariable("transactionId")
          ).build())).selections(__consumerBankingTransaction).build()
  )

  /**
   * The account argument named id takes its value from the goalId variable.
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

  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * employee sits beside consumerBankingCustomer at the root and selects only its non-null id.
   * Both root fields are nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(__consumerBankingCustomer).build(),
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(__employee).build()
  )
}
