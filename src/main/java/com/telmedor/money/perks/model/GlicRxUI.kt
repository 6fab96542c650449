/*
 * Holds a GlicRx amount together with its PerkEligibility value.
 */
package com.telmedor.money.perks.model

data class GlicRxUI(
    val amount: Double,
    val eligibility: PerkEligibility,
)
