/*
 * Holds what one pay period row needs; the defaults give a period that starts and ends now, is
 * neither current nor active, and has an empty tracker id.
 */
package com.telmedor.money.timetracking.domain.models

import java.util.Calendar
import java.util.Locale

data class PayPeriodStatusUI(
    val payPeriod: PayPeriod = PayPeriod(
        Calendar.getInstance(Locale.getDefault()).time,
        Calendar.getInstance(Locale.getDefault()).time
    ),
    val isCurrent: Boolean = false,
    val isActive: Boolean = false,
    val isContractor: Boolean = false,
    val trackerId: String = "",
    val displayLabel: String? = null,
)
