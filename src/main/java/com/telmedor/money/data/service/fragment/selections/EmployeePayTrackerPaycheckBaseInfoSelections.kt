/*
 * Defines the fields read for one paycheck in the employee pay tracker: identifiers, amount, check
 * and pay period dates, a projection flag, a notice, the milestones and a featured field.
 * Milestone and featured fields are not spelled out here; their lists pair __typename with a
 * fragment spread that borrows the root lists of EmployeePayTrackerMilestoneFieldsSelections and
 * EmployeePayTrackerFeaturedFieldSelections. Kotlin initializes those objects on first access, so
 * their field sets exist before this object's lists read them.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.telmedor.money.data.service.type.EmployeePayTrackerFeaturedField
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestone
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestones
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.USDollars

object EmployeePayTrackerPaycheckBaseInfoSelections {
  /**
   * The current milestone is read through the milestone fragment, with __typename so the returned
   * object can be matched against the type condition.
   */
  private val __current: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EmployeePayTrackerMilestone",
      possibleTypes = listOf("EmployeePayTrackerMilestone")
    ).selections(EmployeePayTrackerMilestoneFieldsSelections.__root).build()
  )

  /**
   * Same selections as __current, applied to each item of the progression list.
   */
  private val __progression: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EmployeePayTrackerMilestone",
      possibleTypes = listOf("EmployeePayTrackerMilestone")
    ).selections(EmployeePayTrackerMilestoneFieldsSelections.__root).build()
  )

  /**
   * current is required and progression is a required list of non-null milestones, so both must be
   * present in a matching response.
   */
  private val __milestones: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "current",
      type = CompiledNotNullType(EmployeePayTrackerMilestone.type)
    ).selections(__current).build(),
    CompiledField.Builder(
      name = "progression",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(EmployeePayTrackerMilestone.type)))
    ).selections(__progression).build()
  )

  /**
   * The featured field is read through its own fragment, with __typename for the type check.
   */
  private val __featured: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EmployeePayTrackerFeaturedField",
      possibleTypes = listOf("EmployeePayTrackerFeaturedField")
    ).selections(EmployeePayTrackerFeaturedFieldSelections.__root).build()
  )

  /**
   * Placed after every private list it reads, since Kotlin initializes object properties in order.
   * Only payItemDetailId, amount and notice may be null; all other fields here are required.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "payItemDetailId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = USDollars.type
    ).build(),
    CompiledField.Builder(
      name = "checkDate",
      type = CompiledNotNullType(ISO8601Date.type)
    ).build(),
    CompiledField.Builder(
      name = "isProjectedPaycheckAvailable",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "payPeriodStartDate",
      type = CompiledNotNullType(ISO8601Date.type)
    ).build(),
    CompiledField.Builder(
      name = "payPeriodEndDate",
      type = CompiledNotNullType(ISO8601Date.type)
    ).build(),
    CompiledField.Builder(
      name = "milestones",
      type = CompiledNotNullType(EmployeePayTrackerMilestones.type)
    ).selections(__milestones).build(),
    CompiledField.Builder(
      name = "featured",
      type = CompiledNotNullType(EmployeePayTrackerFeaturedField.type)
    ).selections(__featured).build(),
    CompiledField.Builder(
      name = "notice",
      type = GraphQLString.type
    ).build()
  )
}
