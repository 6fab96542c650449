/*
 * Describes the fields fetched under the root employee field: a non-null id and the isPaidByCheck
 * flag, with the leaf list declared first so __root can embed it.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID

object EmployeeQuerySelections {
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isPaidByCheck",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * employee itself may be null, unlike its two fields.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(__employee)
    .build()
  )
}
