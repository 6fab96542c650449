/*
 * Describes, as nested lists of compiled selections, the response shape of the mutation that
 * creates and approves a member expense. For each field it gives the GraphQL type, the nullability
 * and any sub-fields. The public __root selects the mutation field and passes it the input
 * variable. It then hands off to a selection whose two inline fragments cover the success and
 * failure payloads. Each private list is read while the list declared after it is built. The
 * declarations must therefore stay leaf first, because object properties initialize top to bottom
 * and a later list would still be null when read.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.CreateAndApproveMemberExpensePayload
import com.telmedor.money.data.service.type.ExpenseActionType
import com.telmedor.money.data.service.type.ExpenseCategory
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.OneTimeReimbursement
import com.telmedor.money.data.service.type.OneTimeReimbursementRate
import com.telmedor.money.data.service.type.OneTimeReimbursementReceipt
import com.telmedor.money.data.service.type.OneTimeReimbursementStatus
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.UserError

public object CreateAndApproveMemberExpenseMutationSelections {
  /**
   * Sub-fields of the reimbursement's category object, attached through selections() in
   * __oneTimeReimbursement; both are declared non-null.
   */
  private val __category: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The four receipt sub-fields are required, but the receipt field that uses them is nullable. A
   * reimbursement without a receipt therefore carries null instead of these fields.
   */
  private val __receipt: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentType",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Every rate sub-field, including the three amounts, is typed as a non-null string. The
   * reimbursement's own amount uses the USDollars scalar instead.
   */
  private val __rateData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "categoryRateUuid",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rateBaseKind",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rateBaseAmount",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rateConversionAmount",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields built without notNull() are nullable: purchaseDate, receipt and rateData.
   * availableActions is ExpenseActionType.type.notNull().list().notNull(), that is
   * [ExpenseActionType!]!, so an expense with no actions comes back as an empty list, not null.
   */
  private val __oneTimeReimbursement: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = OneTimeReimbursementStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = USDollars.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "purchaseDate",
      type = ISO8601Date.type
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = ExpenseCategory.type.notNull()
    ).selections(__category).build(),
    CompiledField.Builder(
      name = "receipt",
      type = OneTimeReimbursementReceipt.type
    ).selections(__receipt).build(),
    CompiledField.Builder(
      name = "employeeName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "availableActions",
      type = ExpenseActionType.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "rateData",
      type = OneTimeReimbursementRate.type
    ).selections(__rateData).build()
  )

  /**
   * Read only when __typename is CreateAndApproveMemberExpenseSuccess; the reimbursement is
   * required there.
   */
  private val __onCreateAndApproveMemberExpenseSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "oneTimeReimbursement",
      type = OneTimeReimbursement.type.notNull()
    ).selections(__oneTimeReimbursement).build()
  )

  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "argument",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Read only for CreateAndApproveMemberExpenseFailure; errors is a required list of required
   * UserError items, each with argument and message.
   */
  private val __onCreateAndApproveMemberExpenseFailure: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = UserError.type.notNull().list().notNull()
    ).selections(__errors).build()
  )

  /**
   * __typename is selected first so the concrete type can be matched against each fragment's
   * possibleTypes. A typename matching neither fragment contributes only __typename.
   */
  private val __createAndApproveMemberExpense: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CreateAndApproveMemberExpenseSuccess",
      possibleTypes = listOf("CreateAndApproveMemberExpenseSuccess")
    ).selections(__onCreateAndApproveMemberExpenseSuccess).build(),
    CompiledFragment.Builder(
      typeCondition = "CreateAndApproveMemberExpenseFailure",
      possibleTypes = listOf("CreateAndApproveMemberExpenseFailure")
    ).selections(__onCreateAndApproveMemberExpenseFailure).build()
  )

  /**
   * The alias puts the result under the key payload. The argument binds the mutation's input
   * parameter to the operation variable named input. With no notNull(), the payload itself may be
   * null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createAndApproveMemberExpense",
      type = CreateAndApproveMemberExpensePayload.type
    )
      .alias("payload")
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__createAndApproveMemberExpense_input)
          .value(CompiledVariable("input")).build()
      ))
      .selections(__createAndApproveMemberExpense).build()
  )
}
