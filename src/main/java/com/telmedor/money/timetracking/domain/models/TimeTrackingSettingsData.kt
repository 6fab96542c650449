package com.telmedor.money.timetracking.domain.models

/**
 * Domain model wrapping time tracking settings
 */
data class TimeTrackingSettingsData(
    val settings: TimeTrackingSettings?,
    val hasMobileTimeOff: Boolean = false
)
