/*
 * Describes, as Apollo compiled selections, what the createMemberExpense mutation requests: the
 * created one-time reimbursement, the company member's id and the user errors. Unlike the
 * BankingBridgeError and ConsumerBankingError selections, errors here are argument and message
 * pairs selected directly, with no fragment or __typename. Leaf lists are declared before
 * __createMemberExpense and __root, which embed them, because the object's initializers run in
 * order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.CompanyMember
import com.telmedor.money.data.service.type.CreateMemberExpensePayload
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.OneTimeReimbursement
import com.telmedor.money.data.service.type.OneTimeReimbursementStatus
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.UserError

public object CreateMemberExpenseMutationSelections {
  /**
   * Of the seven reimbursement fields, only purchaseDate is nullable, and amount is typed
   * USDollars rather than a float.
   */
  private val __oneTimeReimbursement: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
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
      name = "status",
      type = OneTimeReimbursementStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "categoryName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "categoryUuid",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Only the id is selected, and the enclosing companyMember field is non-null, so a present
   * payload always carries a member id.
   */
  private val __companyMember: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Each error carries an argument string and a message, both non-null.
   */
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
   * oneTimeReimbursement is nullable, while companyMember and errors are not. Because errors is
   * .list().notNull(), the list is always present, possibly empty, and holds no null entries.
   */
  private val __createMemberExpense: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "oneTimeReimbursement",
      type = OneTimeReimbursement.type
    ).selections(__oneTimeReimbursement).build(),
    CompiledField.Builder(
      name = "companyMember",
      type = CompanyMember.type.notNull()
    ).selections(__companyMember).build(),
    CompiledField.Builder(
      name = "errors",
      type =
          UserError.type.notNull().list().notNull()
    ).selections(__errors).build()
  )

  /**
   * The mutation field itself is nullable here, and its input argument is bound to the operation
   * variable named input.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createMemberExpense",
      type = CreateMemberExpensePayload.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(Mutation.__createMemberExpense_input).value(
          CompiledVariable("input")
        ).build()
      )
    ).selections(__createMemberExpense).build()
  )
}
