/*
 * Describes the employee query that gathers retirement state. employee leads to retirementInfo,
 * which branches into plan, participant and user, and each branch is reduced to one status field.
 * Each list is built from the ones declared above it, which Kotlin initializes first when the
 * object loads.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.EmployeeRetirementInfo
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.RetirementParticipant
import com.telmedor.money.data.service.type.RetirementParticipantState
import com.telmedor.money.data.service.type.RetirementPlan
import com.telmedor.money.data.service.type.RetirementPlanState
import com.telmedor.money.data.service.type.RetirementUser

object RetirementCardEligibilityQuerySelections {
  /**
   * plan.state is non-null, but plan itself is nullable, so a missing plan gives no state at all
   * rather than an error.
   */
  private val __planSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "state",
      type = RetirementPlanState.type.notNull()
    ).build()
  )

  private val __participantSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "state",
      type = RetirementParticipantState.type.notNull()
    ).build()
  )

  /**
   * claimed is a required boolean whenever a retirement user object is present.
   */
  private val __userSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "claimed",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * All three branches are nullable independently, so any combination of plan, participant and
   * user may be absent in one response.
   */
  private val __retirementInfoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "plan",
      type = RetirementPlan.type
    ).selections(
      selections = __planSelections
    ).build(),
    CompiledField.Builder(
      name = "participant",
      type = RetirementParticipant.type
    ).selections(
      selections = __participantSelections
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = RetirementUser.type
    ).selections(
      selections = __userSelections
    ).build()
  )

  private val __employeeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "retirementInfo",
      type = EmployeeRetirementInfo.type
    ).selections(
      selections = __retirementInfoSelections
    ).build()
  )

  /**
   * employee is nullable at the root, and when it is null nothing below it is read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(
      selections = __employeeSelections
    ).build()
  )
}
