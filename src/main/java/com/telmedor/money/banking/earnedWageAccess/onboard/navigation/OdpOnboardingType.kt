package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import com.dallenex.clairwebview.ClairOnboardingType

/**
 * Defines the on-ramp variant for how the user flows into ODP.
 *
 * - EXPANDED: the separate ODP-only expanded flow
 * - CONDENSED: the combined spending + ODP condensed flow
 * - EXTERNAL_ACCOUNT: the external account ODP on-ramp flow
 */
enum class OdpOnboardingType {
    EXPANDED,
    CONDENSED,
    EXTERNAL_ACCOUNT;

    /**
     * Both mappings are exhaustive whens with no else branch, so a new constant will not compile
     * until it is mapped here and in toRoute.
     */
    fun toClairOnboardingType(): ClairOnboardingType = when (this) {
        EXPANDED -> ClairOnboardingType.odp_only
        CONDENSED -> ClairOnboardingType.combined_spending_intent
        EXTERNAL_ACCOUNT -> ClairOnboardingType.odp_external
    }

    fun toRoute(): EarnedWageAccessOnboardingRoute = when (this) {
        EXPANDED -> EarnedWageAccessOnboardingRoute.Expanded
        CONDENSED -> EarnedWageAccessOnboardingRoute.Condensed
        EXTERNAL_ACCOUNT -> EarnedWageAccessOnboardingRoute.ExternalAccount
    }
}
