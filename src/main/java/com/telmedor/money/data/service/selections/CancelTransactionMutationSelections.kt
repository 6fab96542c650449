/*
 * Describes the selection tree of the cancel-transaction mutation: one root field called with the
 * input variable, whose payload holds an errors list, a success flag and the affected transaction.
 * The errors branch reuses a shared fragment selection, while the transaction fields are listed
 * inline. Each nested list sits above the list that embeds it, so it is initialized first.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.ConsumerBankingErrorFieldsSelections
import com.telmedor.money.data.service.type.CancelConsumerBankingTransactionPayload
import com.telmedor.money.data.service.type.CashReserveTransaction
import com.telmedor.money.data.service.type.ConsumerBankingError
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLFloat
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.TransactionStatusType
import com.telmedor.money.data.service.type.TransactionType

object CancelTransactionMutationSelections {
  /**
   * __typename is selected alongside the fragment so the response carries the concrete type name
   * that the ConsumerBankingError type condition is matched against. The fragment's fields come
   * from ConsumerBankingErrorFieldsSelections.__root instead of being repeated here.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingError",
      possibleTypes = listOf(
        "ConsumerBankingError"
      )
    )
    .selections(ConsumerBankingErrorFieldsSelections.__root)
    .build()
  )

  /**
   * Of the eleven fields, only availableDate, settledDate and voidedDate are nullable. Any
   * transaction object in the response must supply the other eight: amount, createdDate,
   * description, isCredit, status, transactionId, transactionStatus and transactionType.
   */
  private val __transaction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "availableDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdDate",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isCredit",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "settledDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "transactionId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "transactionStatus",
      type = TransactionStatusType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "transactionType",
      type = TransactionType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "voidedDate",
      type = GraphQLString.type
    ).build()
  )

  /**
   * errors is [ConsumerBankingError!], and success and transaction are nullable. A payload can
   * therefore report errors with no transaction and with success left null.
   */
  private val __cancelConsumerBankingTransaction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type =
        ConsumerBankingError.type.notNull().list()
    )
      .selections(__errors)
      .build(),
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "transaction",
      type = CashReserveTransaction.type
    )
      .selections(__transaction)
      .build()
  )

  /**
   * The argument defined on Mutation takes its value from the variable named input. The payload
   * field itself is nullable, so the whole result can be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cancelConsumerBankingTransaction",
      type = CancelConsumerBankingTransactionPayload.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__cancelConsumerBankingTransaction_input)
          .value(CompiledVariable("input"))
          .build()
      ))
      .selections(__cancelConsumerBankingTransaction)
      .build()
  )
}
