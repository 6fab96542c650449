/*
 * Mirrors the network action-target enum one to one and maps its UNKNOWN__ entry to the local
 * UNKNOWN.
 */
package com.telmedor.money.pay.tracker.model

import com.telmedor.money.data.service.type.EmployeePayTrackerMilestoneActionTarget

enum class PaycheckMilestoneActionTarget {
	UPDATE_BANK_DETAILS,
	UPDATE_DEPOSIT,
	VIEW_ESTIMATE,
	VIEW_PAYCHECK,
	UNKNOWN;

	companion object {
		fun fromNetwork(networkTarget: EmployeePayTrackerMilestoneActionTarget): PaycheckMilestoneActionTarget {
			// The when has no else branch, so it must cover every network constant, and a new
			// network value stops compilation until a branch is added here.
			return when (networkTarget) {
				EmployeePayTrackerMilestoneActionTarget.UPDATE_BANK_DETAILS -> UPDATE_BANK_DETAILS
				EmployeePayTrackerMilestoneActionTarget.UPDATE_DEPOSIT -> UPDATE_DEPOSIT
				EmployeePayTrackerMilestoneActionTarget.VIEW_ESTIMATE -> VIEW_ESTIMATE
				EmployeePayTrackerMilestoneActionTarget.VIEW_PAYCHECK -> VIEW_PAYCHECK
				EmployeePayTrackerMilestoneActionTarget.UNKNOWN__ -> UNKNOWN
			}
		}
	}
}
