/*
 * Describes, as Apollo compiled selections, the fields requested by the
 * createConsumerBankingInternalTransfer mutation: a list of errors and the resulting transaction
 * record. The private lists are leaf sets embedded by __createConsumerBankingInternalTransfer,
 * which is in turn embedded by __root. Each list is declared above the list that uses it because
 * the object's initializers run in order.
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
import com.telmedor.money.data.service.type.CashReserveTransaction
import com.telmedor.money.data.service.type.ConsumerBankingError
import com.telmedor.money.data.service.type.CreateConsumerBankingInternalTransferPayload
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLFloat
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.TransactionStatusType
import com.telmedor.money.data.service.type.TransactionType

public object CreateInternalTransferMutationSelections {
  /**
   * Each error's __typename is selected so the ConsumerBankingError fragment from
   * ConsumerBankingErrorFieldsSelections applies only to elements whose concrete type has that
   * name.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingError",
      possibleTypes = listOf("ConsumerBankingError")
    ).selections(
      selections = ConsumerBankingErrorFieldsSelections.__root
    ).build()
  )

  /**
   * Of these eleven transaction fields, only availableDate, settledDate and voidedDate are
   * nullable, so code reading this shape must handle them missing while the other eight are
   * declared non-null. Both status, a plain string, and transactionStatus, of type
   * TransactionStatusType, are requested.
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
   * Both fields are nullable: errors is a nullable list of non-null entries, and transaction is a
   * nullable object, so a response may carry either, both or neither.
   */
  private val __createConsumerBankingInternalTransfer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type =
          ConsumerBankingError.type.notNull().list()
    ).selections(__errors).build(),
    CompiledField.Builder(
      name = "transaction",
      type = CashReserveTransaction.type
    ).selections(__transaction).build()
  )

  /**
   * The argument's value is CompiledVariable("input"), so it is taken from the operation's
   * variables at execution time rather than fixed here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createConsumerBankingInternalTransfer",
      type = CreateConsumerBankingInternalTransferPayload.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(Mutation.__createConsumerBankingInternalTransfer_input).value(
          CompiledVariable("input")
        ).build()
      )
    ).selections(__createConsumerBankingInternalTransfer).build()
  )
}
