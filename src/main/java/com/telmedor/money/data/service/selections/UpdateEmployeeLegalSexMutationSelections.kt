/*
 * Describes the response shape of the updateEmployeeLegalSex mutation as Apollo compiled
 * selections: the employee's id and updated legal sex, plus any user errors. Private lists are
 * nested bottom-up into the payload selections, which hang under the public __root, the only entry
 * point.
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
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.EmployeeLegalSex
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.UpdateEmployeeLegalSexPayload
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
public object UpdateEmployeeLegalSexMutationSelections {
  /**
   * id is non-null, while legalSex uses the EmployeeLegalSex schema type and is nullable, so an
   * employee without a recorded value returns null for it.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "legalSex",
      type = EmployeeLegalSex.type
    ).build()
  )

  /**
   * __typename drives the UserError fragment: its fields from UserErrorFieldsSelections are
   * applied only when the type matches UserError.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserError",
      possibleTypes = listOf("UserError")
    ).selections(UserErrorFieldsSelections.__root)
    .build()
  )

  /**
   * employee and errors are both nullable, so either may be missing from a given response.
   */
  private val __updateEmployeeLegalSex: List<CompiledSelection> = listOf(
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
   * The mutation's input argument comes from the operation variable input.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateEmployeeLegalSex",
      type = UpdateEmployeeLegalSexPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__updateEmployeeLegalSex_input)
        .value(CompiledVariable("input"))
        .build()
    ))
    .selections(__updateEmployeeLegalSex)
    .build()
  )
}
