/*
 * Splits a paycheck's milestone block into the current milestone and the progression list, and
 * sends each entry through PaycheckMilestone.fromNetwork.
 */
package com.telmedor.money.pay.tracker.model

import com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfo

data class PaycheckMilestones(
	val current: PaycheckMilestone,
	val progression: List<PaycheckMilestone>,
) {
	companion object {
		fun fromNetwork(milestones: EmployeePayTrackerPaycheckBaseInfo.Milestones): PaycheckMilestones {
			return PaycheckMilestones(
				current = milestones.current.employeePayTrackerMilestoneFields.let { milestone ->
					PaycheckMilestone.fromNetwork(employeePayTrackerMilestoneFields = milestone)
				},
				progression = milestones.progression.map { milestone ->
					PaycheckMilestone.fromNetwork(employeePayTrackerMilestoneFields = milestone.employeePayTrackerMilestoneFields)
				},
			)
		}
	}
}
