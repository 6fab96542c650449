/*
 * Describes the response shape of the updateEmployeePreferredNameAndPronouns mutation as Apollo
 * compiled selections: the employee's id, preferred first name and pronouns, plus any user errors.
 * The private lists nest into the payload list, which sits under the public __root. Errors select
 * argument and message directly, with no fragment.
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
import com.telmedor.money.data.service.type.UpdateEmployeePreferredNameAndPronounsPayload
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
public object UpdateEmployeePreferredNameAndPronounsMutationSelections {
  /**
   * id and preferredFirstName are non-null. pronouns is nullable, so an employee with no pronouns
   * set returns null for that field only.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pronouns",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "preferredFirstName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Both error fields are non-null strings on every item.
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
   * employee and errors are both nullable payload fields, and error items cannot be null.
   */
  private val __updateEmployeePreferredNameAndPronouns: List<CompiledSelection> = listOf(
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
   * The input argument is bound to the operation variable input, which callers must provide.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateEmployeePreferredNameAndPronouns",
      type = UpdateEmployeePreferredNameAndPronounsPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__updateEmployeePreferredNameAndPronouns_input)
        .value(CompiledVariable("input"))
        .build()
    ))
    .selections(__updateEmployeePreferredNameAndPronouns)
    .build()
  )
}
