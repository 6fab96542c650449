/*
 * Describes the selection tree of a query that reads the employee's current direct deposit form,
 * going from employee to its nullable currentDirectDepositForm and then to three non-null scalars.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.Form
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString

object CurrentDirectDepositQuerySelections {
  /**
   * uuid, signed and relativeUrl are all non-null, so all three are present whenever the form is.
   * A null form leaves all three absent.
   */
  private val __currentDirectDepositForm = listOf(
    CompiledField.Builder(
      name = "uuid", 
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "signed", 
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "relativeUrl", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __employee = listOf(
    CompiledField.Builder(
      name = "currentDirectDepositForm", 
      type = Form.type
    ).selections(
      selections = __currentDirectDepositForm
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee", 
      type = Employee.type
    ).selections(
      selections = __employee
    ).build()
  )
}
