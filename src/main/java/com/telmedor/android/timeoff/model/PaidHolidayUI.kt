/*
 * Holds one paid holiday's id, display names, and start and end dates.
 */
package com.telmedor.android.timeoff.model

import org.joda.time.LocalDate

data class PaidHolidayUI(
    val id: String,
    val name: String,
    val type: String,
    val icon: String,
    val startDate: LocalDate,
    val endDate: LocalDate
)
