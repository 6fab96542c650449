/*
 * Declares the serializable routes of the condensed onboarding flow, whose only route is
 * ValueProps.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class CondensedOnboardingRoute {
    @Serializable
    data object ValueProps : CondensedOnboardingRoute()
}
