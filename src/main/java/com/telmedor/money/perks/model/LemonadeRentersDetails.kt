/*
 * Holds a renters offer's priority, partner link and eligibility status from query data.
 */
package com.telmedor.money.perks.model

import com.telmedor.money.data.service.type.LemonadeEligibilityStatus

data class LemonadeRentersDetails(
    val priority: Int,
    val partnerLink: String,
    val status: LemonadeEligibilityStatus
)
