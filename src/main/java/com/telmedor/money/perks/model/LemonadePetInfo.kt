/*
 * Pairs pet offer details with whether their status counts as eligible.
 */
package com.telmedor.money.perks.model

data class LemonadePetInfo(
    val isEligible: Boolean,
    val details: LemonadePetDetails
)
