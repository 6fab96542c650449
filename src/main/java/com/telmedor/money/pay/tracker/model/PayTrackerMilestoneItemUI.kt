/*
 * Maps a PaycheckMilestone to a list row model, copying state, title, description and action
 * unchanged.
 */
package com.telmedor.money.pay.tracker.model

import com.telmedor.foundation.model.ResourceString
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestoneState

data class PayTrackerMilestoneItemUI(
    val state: EmployeePayTrackerMilestoneState,
    val tag: PaycheckMilestoneTag?,
    val title: ResourceString,
    val description: ResourceString?,
    val action: PaycheckMilestoneAction?
) {
    companion object {
        fun fromPaycheckMilestone(
            milestone: PaycheckMilestone
        ): PayTrackerMilestoneItemUI {
            return PayTrackerMilestoneItemUI(
                state = milestone.state,
                tag = milestone.tags.firstOrNull(),
                title = milestone.title,
                description = milestone.description,
                action = milestone.action
            )
        }
    }
}
