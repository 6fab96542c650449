/*
 * Selects a featured paycheck three levels down: employee, then payTracker, then featuredPaycheck.
 * At the bottom, the shared EmployeePayTrackerPaycheckBaseInfoSelections fields are applied
 * through a type-conditioned fragment. Every level is a nullable object, so any of them may be
 * absent from a response. Lists are declared leaf first, because Kotlin initializes object
 * properties top to bottom and each parent captures its child list when it is built.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.EmployeePayTrackerPaycheckBaseInfoSelections
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.EmployeePayTracker
import com.telmedor.money.data.service.type.EmployeePayTrackerPaycheck
import com.telmedor.money.data.service.type.GraphQLString

object FeaturedPaycheckQuerySelections {
  /**
   * __typename is selected beside the fragment so the runtime type can be compared with
   * EmployeePayTrackerPaycheck before the fragment's fields are read.
   */
  private val featuredPaycheck: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EmployeePayTrackerPaycheck",
      possibleTypes = listOf("EmployeePayTrackerPaycheck")
    ).selections(
      selections = EmployeePayTrackerPaycheckBaseInfoSelections.__root
    ).build()
  )

  private val payTracker: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "featuredPaycheck",
      type = EmployeePayTrackerPaycheck.type
    ).selections(
      selections = featuredPaycheck
    ).build()
  )

  private val employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "payTracker",
      type = EmployeePayTracker.type
    ).selections(
      selections = payTracker
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(
      selections = employee
    ).build()
  )
}
