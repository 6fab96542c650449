/*
 * Immutable pay schedule record: an autopilot flag plus nextAutoPilotDate as a Joda DateTime.
 */
package com.telmedor.money.dashboard.domain

import org.joda.time.DateTime

data class MoneyPaySchedule(
    val id: String,
    val autoPilot: Boolean,
    val nextAutoPilotDate: DateTime
)
