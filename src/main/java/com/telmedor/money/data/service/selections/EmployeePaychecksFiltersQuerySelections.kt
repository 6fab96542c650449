/*
 * Describes, as nested compiled selections, the fields fetched under the root employee field: the
 * employee's id and its paycheckFilters connection, whose nodes each carry a label and a type.
 * Each child list is attached to its parent through selections(), so the leaf lists come first.
 * Object properties initialise top to bottom, and a parent that referred to a later val would
 * capture null.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.EmployeePaycheckFilter
import com.telmedor.money.data.service.type.EmployeePaycheckFilterConnection
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString

object EmployeePaychecksFiltersQuerySelections {
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * nodes has no notNull on the list or its items, so both the list and any filter in it may be
   * null.
   */
  private val __paycheckFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = EmployeePaycheckFilter.type.list()
    ).selections(__nodes)
    .build()
  )

  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paycheckFilters",
      type = EmployeePaycheckFilterConnection.type.notNull()
    ).selections(__paycheckFilters)
    .build()
  )

  /**
   * employee has no notNull, so the whole subtree may come back null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(__employee)
    .build()
  )
}
