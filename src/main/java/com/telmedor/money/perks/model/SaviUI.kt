/*
 * Pairs a partner link string with a perk eligibility value.
 */
package com.telmedor.money.perks.model

data class SaviUI(
  val partnerLink: String,
  val eligibility: PerkEligibility,
)
