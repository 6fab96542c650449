/*
 * Defines the three serializable route keys that name the condensed, expanded and external account
 * onboarding graphs.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class EarnedWageAccessOnboardingRoute {
    @Serializable
    data object Condensed : EarnedWageAccessOnboardingRoute()

    @Serializable
    data object Expanded : EarnedWageAccessOnboardingRoute()

    @Serializable
    data object ExternalAccount : EarnedWageAccessOnboardingRoute()
}
