/*
 * Holds one perk's partner link, title, subtitle and eligibility for display.
 */
package com.telmedor.money.perks.model

data class InsurifyUI(
    val partnerLink: String,
    val title: String,
    val subtitle: String,
    val eligibility: PerkEligibility
)
