/*
 * Describes the response of the mutation that records the dismissal of an employee dashboard
 * modal. __root sends the input variable to createEmployeeDashboardModalDismissal and reads back
 * only an optional list of user errors. Each error is matched by __typename to the shared
 * UserErrorFieldsSelections fragment.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.UserErrorFieldsSelections
import com.telmedor.money.data.service.type.CreateModalDismissalPayload
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.UserError

public object CreateEmployeeDashboardModalDismissalMutationSelections {
  /**
   * The UserError fragment's fields are read only when __typename equals UserError.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserError",
      possibleTypes = listOf("UserError")
    ).selections(UserErrorFieldsSelections.__root).build()
  )

  /**
   * errors is [UserError!] with a nullable list, so either a null list or an empty list means no
   * errors came back.
   */
  private val __createEmployeeDashboardModalDismissal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = UserError.type.notNull().list()
    ).selections(__errors).build()
  )

  /**
   * The payload itself is nullable, and errors is its only selected field, so the response reports
   * nothing beyond errors.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createEmployeeDashboardModalDismissal",
      type = CreateModalDismissalPayload.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__createEmployeeDashboardModalDismissal_input)
          .value(CompiledVariable("input")).build()
      ))
      .selections(__createEmployeeDashboardModalDismissal).build()
  )
}
