package com.telmedor.money.timetracking.clocking.view

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.timetracking.databinding.ClockOutSectionLayoutBinding

/**
 * Update clocked-in time UI state.
 */
internal suspend fun ClockingPageFragment.updateClockedInTime(
    binding: ClockOutSectionLayoutBinding,
    elapsedHours: Long,
    elapsedMinutes: Long,
    elapsedTimeText: String
) {
    // Track last values to update contentDescription only when hour/minute change
    val hour = elapsedHours.toInt()
    // Both values are truncated to Int before comparing.
    val minute = elapsedMinutes.toInt()

    if (lastHour != hour || lastMinute != minute) {
        // Update contentDescription first (only when hour/minute change)
        getContentDescription(hour, minute)?.let {
            // A null description leaves the previous one, yet the stored hour and minute still
            // advance.
            binding.tvClockedInTime.contentDescription = it
        }

        lastHour = hour
        lastMinute = minute
    }

    // Update text to show current time (won't overwrite contentDescription)
    runCatching { binding.tvClockedInTime.text = elapsedTimeText }
        .onFailure { t ->
            // Log only the first failure per fragment instance
            if (viewError == null) {
                // Only the first failure is stored and logged; later failures are dropped
                // silently.
                viewError = ClockingPageFragmentUpdateUIError(elapsedTimeText, t)
                Log.notifyException(
                    viewError!!,
                    Log.Severity.ERROR,
                    "Error updating the text when toggling timer"
                )
            }
        }
}
