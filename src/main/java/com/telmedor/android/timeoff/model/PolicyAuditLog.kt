/*
 * Holds one balance history entry: change, resulting balance, description and effective time.
 */
package com.telmedor.android.timeoff.model

import org.joda.time.DateTime

data class PolicyAuditLog(
    val id: String,
    val description: String?,
    val balanceHoursChange: Double,
    val balanceHours: Double?,
    val effectiveTime: DateTime
)
