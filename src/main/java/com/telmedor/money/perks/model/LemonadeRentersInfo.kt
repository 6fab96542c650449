/*
 * Pairs renters offer details with whether their status counts as eligible.
 */
package com.telmedor.money.perks.model

data class LemonadeRentersInfo(
    val isEligible: Boolean,
    val details: LemonadeRentersDetails
)
