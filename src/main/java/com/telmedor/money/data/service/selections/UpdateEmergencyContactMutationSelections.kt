/*
 * Describes the response shape of the updateEmployeeEmergencyContact mutation as a tree of Apollo
 * compiled selections: the payload's employee with its emergency contact, plus any user errors.
 * The tree is built bottom-up, and each private list is nested into its parent through
 * selections(). Only __root is public, and it is the entry point handed to Apollo for this
 * operation. Inner lists are declared before the lists that use them, because object properties
 * are initialized in declaration order.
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
import com.telmedor.money.data.service.type.EmergencyContact
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.UpdateEmergencyContactPayload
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
public object UpdateEmergencyContactMutationSelections {
  /**
   * Only id is non-null, so the server must return it whenever emergencyContact is present. The
   * five other fields are nullable, so a contact with a phone but no email comes back with email
   * as null.
   */
  private val __emergencyContact: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "relationship",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "notifyIfArrestedOrDetained",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * emergencyContact is nullable, so an employee with no contact yields null here and
   * __emergencyContact is not applied.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "emergencyContact",
      type = EmergencyContact.type
    ).selections(__emergencyContact)
    .build()
  )

  /**
   * __typename is selected so the fragment's type condition can be checked: the fields in
   * UserErrorFieldsSelections apply only when it reads UserError, the single possible type listed.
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
   * Both payload fields are nullable, so a response may carry an employee, errors, both or
   * neither.
   */
  private val __updateEmployeeEmergencyContact: List<CompiledSelection> = listOf(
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
   * The root field's input argument is bound to the operation variable named input, so callers
   * must supply that variable when running the mutation.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateEmployeeEmergencyContact",
      type = UpdateEmergencyContactPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__updateEmployeeEmergencyContact_input)
        .value(CompiledVariable("input"))
        .build()
    ))
    .selections(__updateEmployeeEmergencyContact)
    .build()
  )
}
