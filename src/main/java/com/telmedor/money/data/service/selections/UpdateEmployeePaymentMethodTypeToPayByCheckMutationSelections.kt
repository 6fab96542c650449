/*
 * Describes the response shape of the updateEmployeePaymentMethodTypeToPayByCheck mutation as
 * Apollo compiled selections: any user errors plus a flag telling whether the employee is now paid
 * by check. __errors is nested into the payload list, and the payload list is nested under the
 * public __root.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.UpdateEmployeePaymentMethodTypeToPayByCheckPayload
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
public object UpdateEmployeePaymentMethodTypeToPayByCheckMutationSelections {
  /**
   * Each error returns its argument and message as non-null strings. They are read directly,
   * without a type condition.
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
   * errors is a nullable list of non-null items. employeeIsPaidByCheck is a nullable Boolean, so
   * callers can receive true, false or null.
   */
  private val __updateEmployeePaymentMethodTypeToPayByCheck: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = UserError.type.notNull().list()
    ).selections(__errors)
    .build(),
    CompiledField.Builder(
      name = "employeeIsPaidByCheck",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The input argument is bound to the operation variable input.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateEmployeePaymentMethodTypeToPayByCheck",
      type = UpdateEmployeePaymentMethodTypeToPayByCheckPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__updateEmployeePaymentMethodTypeToPayByCheck_input)
        .value(CompiledVariable("input"))
        .build()
    ))
    .selections(__updateEmployeePaymentMethodTypeToPayByCheck)
    .build()
  )
}
