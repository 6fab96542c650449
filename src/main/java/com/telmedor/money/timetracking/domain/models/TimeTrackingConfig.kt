/*
 * Holds a tracker's ID, its timesheet abilities and pay schedule ID together.
 */
package com.telmedor.money.timetracking.domain.models

data class TimeTrackingConfig(
    val trackerId: String,
    val abilities: TimeSheetAbilities,
    val payScheduleId: String
)
