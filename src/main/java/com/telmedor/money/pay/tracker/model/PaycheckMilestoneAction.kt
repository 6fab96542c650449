/*
 * Pairs a milestone action's display label with the target it leads to.
 */
package com.telmedor.money.pay.tracker.model

import com.telmedor.foundation.model.ResourceString

data class PaycheckMilestoneAction(
	val label: ResourceString,
	val target: PaycheckMilestoneActionTarget,
)
