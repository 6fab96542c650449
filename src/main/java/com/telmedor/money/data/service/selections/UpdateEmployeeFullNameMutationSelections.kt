/*
 * Describes the response shape of the updateEmployeeFullName mutation as Apollo compiled
 * selections, built from the innermost list outward to the public __root. Like the birthday
 * selections, the payload reads back only errors, so success has to be judged from that list
 * alone.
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
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.UpdateEmployeeFullNamePayload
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
public object UpdateEmployeeFullNameMutationSelections {
  /**
   * Error items are matched by __typename, and the fields from UserErrorFieldsSelections are
   * applied only to items whose type is UserError.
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
   * errors is nullable, but its items are non-null, so no entry in a returned list is null.
   */
  private val __updateEmployeeFullName: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = UserError.type.notNull().list()
    ).selections(__errors)
    .build()
  )

  /**
   * The argument takes its value from the variable input, which the operation must define.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateEmployeeFullName",
      type = UpdateEmployeeFullNamePayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__updateEmployeeFullName_input)
        .value(CompiledVariable("input"))
        .build()
    ))
    .selections(__updateEmployeeFullName)
    .build()
  )
}
