/*
 * Describes, as Apollo compiled selections, the response shape of the addEmployeeHomeAddress
 * mutation: which fields are requested, whether each may be null and how objects nest. Each
 * private list is the sub-selection of one object field and is attached to its parent with
 * selections(), so the tree reads bottom-up from the address fields to __root. The object
 * initializes its properties top to bottom, so every child list must stay declared above the
 * parent that references it, or the parent would capture null.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.telmedor.money.data.service.type.AddHomeAddressPayload
import com.telmedor.money.data.service.type.Address
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.UserError

public object AddHomeAddressMutationSelections {
  /**
   * All five address fields are nullable strings, so a partial address, such as one without
   * street2, parses without error.
   */
  private val __homeAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "street1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "street2",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zip",
      type = GraphQLString.type
    ).build(),
  )

  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "homeAddress",
      type = Address.type
    ).selections(__homeAddress).build(),
  )

  /**
   * The errors field is a nullable list of non-null entries: the list may be absent, but each
   * entry present must carry both argument and message.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "argument",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  private val __addEmployeeHomeAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(__employee).build(),
    CompiledField.Builder(
      name = "errors",
      type = UserError.type.notNull().list()
    ).selections(__errors).build(),
  )

  /**
   * The single root field passes the operation's input variable as its input argument; the value
   * is looked up by name among the variables supplied when the mutation runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addEmployeeHomeAddress",
      type = AddHomeAddressPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__addEmployeeHomeAddress_input)
        .value(CompiledVariable("input")).build()
    )).selections(__addEmployeeHomeAddress).build(),
  )
}
