/*
 * Holds one goal account offered as a round-up destination, with its icon resource looked up
 * lazily from the goal reason.
 */
package com.telmedor.money.banking.roundUpSavings.vm

import com.telmedor.ui.GoalReasonIconFactory

data class RoundUpGoalDestinationUI(
    val id: String,
    val nickname: String,
    val availableBalance: Double,
    val goalReason: String? = null,
) {
    val goalIconRes: Int by lazy { GoalReasonIconFactory.iconFor(goalReason) }
}
