package com.telmedor.foundation.analytics

/**
 * Every toggle defaults to false, so implementers override only the ones they enable.
 */
interface AnalyticsPreferenceDelegate {
    /**
     * A toggle to decide whether analytics logs should be written to a file. Default to false.
     */
    fun analyticsShouldLogToFile() = false

    fun analyticsShouldShowToast() = false

    fun analyticsShouldShowLogs() = false
}
