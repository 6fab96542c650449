/*
 * Apollo fragment data for a pay tracker milestone: required description, label, title, state and
 * tag list, plus an action that may be absent.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestoneActionTarget
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestoneState
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestoneTagType

data class EmployeePayTrackerMilestoneFields(
  val action: Action?,
  val description: String,
  val label: String,
  val state: EmployeePayTrackerMilestoneState,
  val tags: List<Tag>,
  val title: String,
) : Fragment.Data {
  /**
   * Nested type for the optional action, holding a label and its target enum.
   */
  data class Action(
    val label: String,
    val target: EmployeePayTrackerMilestoneActionTarget,
  )

  /**
   * Unlike the Action label, a tag's label may be null, while its type is always set.
   */
  data class Tag(
    val label: String?,
    val type: EmployeePayTrackerMilestoneTagType,
  )
}
