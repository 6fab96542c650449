/*
 * Describes a phone-number update as compiled selections. The root field requested is
 * updateEmployeePhoneNumber, and that field name, not the object's, is what goes into the request.
 * The payload returns the affected employee's id and phone number alongside an optional list of
 * UserError entries, which are read through the shared UserError fragment.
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
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.UpdateEmployeePhoneNumberPayload
import com.telmedor.money.data.service.type.UserError

object UpdatePersonalContactPhoneNumberMutationSelections {
  /**
   * id is non-null while phoneNumber may be null, so the returned employee can carry no number.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "phoneNumber",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Reads __typename alongside the UserError fragment, letting the entry's type be matched to the
   * fragment's type condition.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserError",
      possibleTypes = listOf("UserError")
    ).selections(
      selections = UserErrorFieldsSelections.__root
    ).build()
  )

  /**
   * employee and errors are both nullable here, and the errors list is [UserError!].
   */
  private val __updateEmployeePhoneNumber: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(
      selections = __employee
    ).build(),
    CompiledField.Builder(
      name = "errors",
      type = UserError.type.notNull().list()
    ).selections(
      selections = __errors
    ).build()
  )

  /**
   * The argument is Mutation.__updateEmployeePhoneNumber_input, filled from the variable input. It
   * must be declared after the lists it uses.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateEmployeePhoneNumber",
      type = UpdateEmployeePhoneNumberPayload.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          Mutation.__updateEmployeePhoneNumber_input
        ).value(
          value = CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = __updateEmployeePhoneNumber
    ).build()
  )
}
