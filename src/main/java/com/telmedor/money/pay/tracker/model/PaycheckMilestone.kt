/*
 * Builds a paycheck milestone model from its network fragment by converting the optional action,
 * the description, the title and each tag into local types. PaycheckMilestones calls it for the
 * current milestone and for every progression entry.
 */
package com.telmedor.money.pay.tracker.model

import com.telmedor.foundation.model.ResourceString
import com.telmedor.foundation.model.resourceString
import com.telmedor.money.data.service.fragment.EmployeePayTrackerMilestoneFields
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestoneState

data class PaycheckMilestone(
	val action: PaycheckMilestoneAction?,
	val description: ResourceString?,
	val label: String,
	val state: EmployeePayTrackerMilestoneState,
	val tags: List<PaycheckMilestoneTag>,
	val title: ResourceString,
) {
	companion object {
		fun fromNetwork(employeePayTrackerMilestoneFields: EmployeePayTrackerMilestoneFields): PaycheckMilestone {
			return PaycheckMilestone(
				action = employeePayTrackerMilestoneFields.action?.let { action ->
					PaycheckMilestoneAction(
						label = action.label.resourceString(),
						target = PaycheckMilestoneActionTarget.fromNetwork(action.target),
					)
				},
				description = employeePayTrackerMilestoneFields.description.takeIf {
					// A description that is blank or only whitespace becomes null instead of a
					// resource string, so callers test for its absence with a null check alone.
					it.isNotBlank()
				}?.resourceString(),
				label = employeePayTrackerMilestoneFields.label,
				state = employeePayTrackerMilestoneFields.state,
				tags = employeePayTrackerMilestoneFields.tags.map { tag -> PaycheckMilestoneTag.fromNetwork(tag) },
				title = employeePayTrackerMilestoneFields.title.resourceString(),
			)
		}
	}
}
