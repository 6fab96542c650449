/*
 * Describes the response shape of the personal-information confirmation query: one nullable
 * employee root field with identity fields, a phone number and a nested home address. The address
 * list is embedded in the employee list, which __root attaches, and each list is declared before
 * the list that uses it because object properties initialize top to bottom.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Address
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString

public object CashReservePersonalInformationConfirmationQuerySelections {
  /**
   * Every address part is nullable, so any subset of them may be present.
   */
  private val homeAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "street1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "street2",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zip",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Matches the onboarding query's employee selection without canEmployeeUpdateBirthday; only id
   * and legalFullName are required.
   */
  private val employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "birthday",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "legalFullName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hiddenSsn",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "homeAddress",
      type = Address.type
    ).selections(homeAddress).build(),
    CompiledField.Builder(
      name = "phoneNumber",
      type = GraphQLString.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(employee).build()
  )
}
