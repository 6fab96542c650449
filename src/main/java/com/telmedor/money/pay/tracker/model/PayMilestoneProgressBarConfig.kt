/*
 * Turns a paycheck's milestone progression into a progress fraction and label. The position is the
 * 1-based index of the current milestone within the progression. A null result means there is no
 * bar to show.
 */
package com.telmedor.money.pay.tracker.model

import com.telmedor.foundation.model.ResourceString
import com.telmedor.foundation.model.resourceString
import com.telmedor.money.pay.R

data class PayMilestoneProgressBarConfig(
    val progressPercentage: Float,
    val progressText: ResourceString
) {
    companion object {
        fun fromPayTrackerMilestones(milestones: PaycheckMilestones): PayMilestoneProgressBarConfig? {
            // Get current milestone position (1-indexed)
            val currentPosition = milestones.progression.indexOf(milestones.current) + 1
            val totalMilestones = milestones.progression.size

            // Returns null when the current milestone is not in the progression or the progression
            // is empty.
            if (currentPosition == 0 || totalMilestones == 0) {
                return null
            }

            // Calculate progress percentage (0.0 to 1.0)
            val progressPercentage = currentPosition.toFloat() / totalMilestones.coerceAtLeast(1)

            // Generate progress text: completed, or current position out of total
            val progressText = getProgressText(currentPosition, totalMilestones)

            return PayMilestoneProgressBarConfig(
                progressPercentage = progressPercentage,
                progressText = progressText
            )
        }

        internal fun getProgressText(currentPosition: Int, totalMilestones: Int): ResourceString {
            // When the position equals the total (e.g. 4 of 4), the completed string is shown
            // instead of the formatted count; otherwise the string is formatted with position and
            // total, e.g. 2 and 4.
            return if (currentPosition == totalMilestones) {
                R.string.tracker_milestone_completed.resourceString()
            } else {
                R.string.tracker_milestone_progress.resourceString(currentPosition, totalMilestones)
            }
        }
    }
}
