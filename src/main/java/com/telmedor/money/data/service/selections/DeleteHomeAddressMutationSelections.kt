/*
 * Describes the response tree of the deleteEmployeeHomeAddress mutation. From the input variable
 * it returns a nullable payload holding the affected employee and user errors. For the employee it
 * reads the id and the first street line of every dated home address. The lists nest bottom-up,
 * from __address through __allDatedHomeAddresses and __employee to __root. Each must be declared
 * before the list that uses it, because object properties initialize in order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Address
import com.telmedor.money.data.service.type.DatedAddress
import com.telmedor.money.data.service.type.DeleteHomeAddressPayload
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.UserError

object DeleteHomeAddressMutationSelections {
  /**
   * street1 is nullable, so an address may be returned without it.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "street1",
      type = GraphQLString.type
    ).build()
  )

  private val __allDatedHomeAddresses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "address",
      type = Address.type.notNull()
    )
    .selections(__address)
    .build()
  )

  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "allDatedHomeAddresses",
      type = DatedAddress.type.notNull().list().notNull()
    )
    .selections(__allDatedHomeAddresses)
    .build()
  )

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

  private val __deleteEmployeeHomeAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    )
    .selections(__employee)
    .build(),
    CompiledField.Builder(
      name = "errors",
      type = UserError.type.notNull().list()
    )
    .selections(__errors)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteEmployeeHomeAddress",
      type = DeleteHomeAddressPayload.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Mutation.__deleteEmployeeHomeAddress_input)
        .value(CompiledVariable("input"))
        .build()
    ))
    .selections(__deleteEmployeeHomeAddress)
    .build()
  )
}
