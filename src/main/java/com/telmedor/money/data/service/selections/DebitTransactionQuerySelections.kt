/*
 * Describes the response tree of one query as nested CompiledSelection lists. The query reads a
 * dispute job's status, the banking program's budgeting categories, one transaction on one account
 * of the consumer banking customer, and the employee id. Each private list is the selection set
 * for the field of the same name, and the list above it plugs it in through .selections(...),
 * ending in __root. Kotlin runs these object initializers top to bottom, so every list must be
 * declared before any list that refers to it. A list read before its declaration would still be
 * null at that point.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.AtmFeeTransactionDetailSelections
import com.telmedor.money.data.service.fragment.selections.BudgetingCategoriesSelections
import com.telmedor.money.data.service.fragment.selections.CheckDepositTransactionDetailSelections
import com.telmedor.money.data.service.fragment.selections.ConsumerTransactionDetailSelections
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.ConsumerBankingProgram
import com.telmedor.money.data.service.type.ConsumerBankingTransaction
import com.telmedor.money.data.service.type.DisputeJob
import com.telmedor.money.data.service.type.DisputeJobStatus
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Query

object DebitTransactionQuerySelections {
  /**
   * Only the non-null status is read from the dispute job.
   */
  private val __disputeJobForTransaction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = DisputeJobStatus.type.notNull()
    ).build()
  )

  /**
   * __typename is requested beside the ConsumerBankingProgram fragment so the runtime can match
   * the returned type against possibleTypes before applying BudgetingCategoriesSelections.
   */
  private val __consumerBankingProgram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),

    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingProgram",
      possibleTypes = listOf("ConsumerBankingProgram")
    )
    .selections(BudgetingCategoriesSelections.__root)
    .build()
  )

  /**
   * The transaction is polymorphic, and __typename picks at most one of the three fragments. For
   * example, a value of CheckDepositTransaction applies only
   * CheckDepositTransactionDetailSelections, and a type missing from every possibleTypes list
   * leaves just __typename.
   */
  private val __consumerBankingTransaction: List<CompiledSelection> = listOf(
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

  private val __account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "consumerBankingTransaction",
      type = ConsumerBankingTransaction.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Account.__consumerBankingTransaction_transactionId)
        .value(CompiledVariable("transactionId"))
        .build()
    ))
    .selections(__consumerBankingTransaction)
    .build()
  )

  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "account",
      type = Account.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(ConsumerBankingCustomer.__account_id)
        .value(CompiledVariable("goalId"))
        .build()
    ))
    .selections(__account)
    .build()
  )

  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "disputeJobForTransaction",
      type = DisputeJob.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__disputeJobForTransaction_transactionId)
        .value(CompiledVariable("disputeJobId"))
        .build()
    ))
    .selections(__disputeJobForTransaction)
    .build(),
    CompiledField.Builder(
      name = "consumerBankingProgram",
      type = ConsumerBankingProgram.type.notNull()
    )
    .selections(__consumerBankingProgram)
    .build(),
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    )
    .selections(__consumerBankingCustomer)
    .build(),
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    )
    .selections(__employee)
    .build()
  )
}
