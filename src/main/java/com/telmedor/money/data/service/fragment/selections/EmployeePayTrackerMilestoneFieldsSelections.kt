/*
 * Gives the selection tree for a pay tracker milestone: its text fields and state at the top
 * level, plus nested selections for an optional action and a list of tags. The private action and
 * tags lists are attached through .selections on the matching root fields. Other objects spread
 * the public root, as EmployeePayTrackerPaycheckBaseInfoSelections does for current and
 * progression milestones.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestoneAction
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestoneActionTarget
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestoneState
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestoneTag
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestoneTagType
import com.telmedor.money.data.service.type.GraphQLString

object EmployeePayTrackerMilestoneFieldsSelections {
  /**
   * Applies only when a milestone has an action, since the action field is nullable; when present,
   * label and target are both required.
   */
  private val __action: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "target",
      type = CompiledNotNullType(EmployeePayTrackerMilestoneActionTarget.type)
    ).build()
  )

  /**
   * A tag's label may be null but its type may not.
   */
  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledNotNullType(EmployeePayTrackerMilestoneTagType.type)
    ).build()
  )

  /**
   * Follows __action and __tags because Kotlin runs object initializers in order. tags is a
   * required list with no null entries, so no tags means an empty list rather than null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "action",
      type = EmployeePayTrackerMilestoneAction.type
    ).selections(__action).build(),
    CompiledField.Builder(
      name = "description",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = CompiledNotNullType(EmployeePayTrackerMilestoneState.type)
    ).build(),
    CompiledField.Builder(
      name = "tags",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(EmployeePayTrackerMilestoneTag.type)))
    ).selections(__tags).build(),
    CompiledField.Builder(
      name = "title",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )
}
