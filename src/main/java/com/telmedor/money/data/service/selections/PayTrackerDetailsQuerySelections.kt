/*
 * Describes, as a fixed tree of Apollo compiled selections, the fields a pay tracker details query
 * asks for: the employee's pay tracker, its paycheck count, and one paycheck looked up by a
 * variable. Each private list is the child selection of one field in a list declared after it,
 * ending in __root, the only public list. Kotlin initializes object properties top to bottom, so
 * each child must stay declared above its parent, or the parent would capture a null list.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.EmployeePayTrackerPaycheckBaseInfoSelections
import com.telmedor.money.data.service.fragment.selections.EmployeePayTrackerPaycheckPaymentInfoSelections
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.EmployeePayTracker
import com.telmedor.money.data.service.type.EmployeePayTrackerEmployeePayTrackerPaycheckConnection
import com.telmedor.money.data.service.type.EmployeePayTrackerPaycheck
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString

public object PayTrackerDetailsQuerySelections {
  private val __paychecks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Selects __typename and then spreads two fragments whose fields come from those fragment
   * objects' own __root lists. Both fragments have the same type condition, so both apply whenever
   * the returned object is an EmployeePayTrackerPaycheck.
   */
  private val __paycheckById: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EmployeePayTrackerPaycheck",
      possibleTypes = listOf("EmployeePayTrackerPaycheck")
    ).selections(
      selections = EmployeePayTrackerPaycheckBaseInfoSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EmployeePayTrackerPaycheck",
      possibleTypes = listOf("EmployeePayTrackerPaycheck")
    ).selections(
      selections = EmployeePayTrackerPaycheckPaymentInfoSelections.__root
    ).build()
  )

  /**
   * paycheckById is nullable and takes its id argument from the operation variable named
   * paycheckById, so the id is supplied each time the query runs rather than fixed here. paychecks
   * is non-null, and only its count is selected.
   */
  private val __payTracker: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paychecks",
      type = EmployeePayTrackerEmployeePayTrackerPaycheckConnection.type.notNull()
    ).selections(
      selections = __paychecks
    ).build(),
    CompiledField.Builder(
      name = "paycheckById",
      type = EmployeePayTrackerPaycheck.type
    ).arguments(listOf(
        CompiledArgument.Builder(EmployeePayTracker.__paycheckById_id)
          .value(CompiledVariable("paycheckById"))
          .build()
      )).selections(
      selections = __paycheckById
    ).build()
  )

  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "payTracker",
      type = EmployeePayTracker.type
    ).selections(
      selections = __payTracker
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(
      selections = __employee
    ).build()
  )
}
