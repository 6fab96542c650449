/*
 * Pairs a perk's partner link with its eligibility for display.
 */
package com.telmedor.money.perks.model

data class LadderLifeUI(
    val partnerLink: String, val eligibility: PerkEligibility
)
