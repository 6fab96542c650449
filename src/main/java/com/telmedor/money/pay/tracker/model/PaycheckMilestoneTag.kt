/*
 * Copies a network milestone tag into a local model and keeps the nullable label and the network
 * tag type as they are. PaycheckMilestone maps each tag through it.
 */
package com.telmedor.money.pay.tracker.model

import com.telmedor.money.data.service.fragment.EmployeePayTrackerMilestoneFields
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestoneTagType

data class PaycheckMilestoneTag(
	val label: String?,
	val type: EmployeePayTrackerMilestoneTagType,
) {
	companion object {
		fun fromNetwork(tag: EmployeePayTrackerMilestoneFields.Tag): PaycheckMilestoneTag {
			return PaycheckMilestoneTag(
				label = tag.label,
				type = tag.type,
			)
		}
	}
}
