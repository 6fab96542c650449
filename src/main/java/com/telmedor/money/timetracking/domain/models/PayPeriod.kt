/*
 * Defines a pay period by its start and end dates and its timesheet abilities.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.foundation.util.extensions.format
import java.util.Date

data class PayPeriod(
    val payPeriodStart: Date,
    val payPeriodEnd: Date,
    val abilities: TimeSheetAbilities = TimeSheetAbilities.fromList(),
) {
    /**
     * Both ends use the "MMM d" pattern, giving a label such as "Mar 3 - Mar 16" with no year.
     */
    fun formattedLabel(): String =
        "${payPeriodStart.format("MMM d")} - ${payPeriodEnd.format("MMM d")}"
}
