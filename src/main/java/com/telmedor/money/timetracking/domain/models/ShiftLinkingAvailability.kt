/*
 * Converts tracker info query data into a flag for whether shift linking is available to the
 * company.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.money.data.service.TrackerInfoQuery

data class ShiftLinkingAvailability(
    val availableForCompany: Boolean = false
)

fun TrackerInfoQuery.Data.toShiftLinkingAvailability(): ShiftLinkingAvailability {
    /**
     * A missing company or flag yields false, matching the default.
     */
    return ShiftLinkingAvailability(
        availableForCompany = this.company?.shiftLinkingAvailableForCompany ?: false
    )
}
