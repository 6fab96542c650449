/*
 * Describes the response shape of the updateEmployeeBirthday mutation as Apollo compiled
 * selections. __errors is nested into the payload list, and the payload list is nested under the
 * public __root. The only field read back is errors, so this shape returns no updated employee
 * data.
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
import com.telmedor.money.data.service.type.UpdateEmployeeBirthdayPayload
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
public object UpdateEmployeeBirthdayMutationSelections {
  /**
   * The UserError fragment's fields from UserErrorFieldsSelections apply only when the selected
   * __typename reads UserError.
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
   * errors is a nullable list of non-null items, so the response may hold a null list, an empty
   * list or a list of errors.
   */
  private val __updateEmployeeBirthday: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = UserError.type.notNull().list()
    ).selections(__errors)
    .build()
  )

  /**
   * The input argument is resolved from the operation variable named input when the mutation runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateEmployeeBirthday",
      type = UpdateEmployeeBirthdayPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__updateEmployeeBirthday_input)
        .value(CompiledVariable("input"))
        .build()
    ))
    .selections(__updateEmployeeBirthday)
    .build()
  )
}
