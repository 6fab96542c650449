/*
 * Describes the response shape of the updateEmployeePaymentMethod mutation as Apollo compiled
 * selections: the employee's list of payment methods, each with its linked account, plus any user
 * errors. The selections nest from __paymentAccount up to the public __root. Here errors select
 * argument and message directly, with no __typename and no UserError fragment.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.PaymentAccount
import com.telmedor.money.data.service.type.PaymentMethod
import com.telmedor.money.data.service.type.UpdateEmployeePaymentMethodPayload
import com.telmedor.money.data.service.type.UserError

@Suppress(
  names = [
    "DEPRECATION",
    "DEPRECATION_ERROR",
    "RedundantVisibilityModifier",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNUSED_VARIABLE",
  ],
)
public object UpdateEmployeePaymentMethodMutationSelections {
  /**
   * All five account fields are non-null. Whenever paymentAccount is present, the hidden account
   * number, type, id, name and routing number must all be returned.
   */
  private val __paymentAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accountNumberHidden",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accountType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "routingNumber",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * paymentAccount is nullable, so a method with no linked account comes back with only its id.
   */
  private val __paymentMethods: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paymentAccount",
      type = PaymentAccount.type
    ).selections(__paymentAccount)
    .build()
  )

  /**
   * paymentMethods is a non-null list of non-null items: the employee always carries a list, which
   * may be empty, and no entry in it is null.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paymentMethods",
      type = PaymentMethod.type.notNull().list().notNull()
    ).selections(__paymentMethods)
    .build()
  )

  /**
   * Each error item must return both argument and message, since both are non-null strings.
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
   * employee is nullable, and errors is a nullable list of non-null UserError items.
   */
  private val __updateEmployeePaymentMethod: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(__employee)
    .build(),
    CompiledField.Builder(
      name = "errors",
      type = UserError.type.notNull().list()
    ).selections(__errors)
    .build()
  )

  /**
   * The payload field receives its input argument from the operation variable input.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateEmployeePaymentMethod",
      type = UpdateEmployeePaymentMethodPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__updateEmployeePaymentMethod_input)
        .value(CompiledVariable("input"))
        .build()
    ))
    .selections(__updateEmployeePaymentMethod)
    .build()
  )
}
