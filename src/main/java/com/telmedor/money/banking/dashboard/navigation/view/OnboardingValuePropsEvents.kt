/*
 * Implements the value props screen events by forwarding the appearance and the primary and
 * secondary taps to the matching onboarding analytics calls.
 */
package com.telmedor.money.banking.dashboard.navigation.view

import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.UnifiedValuePropsScreenEvents

internal class OnboardingValuePropsEvents(
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
) : UnifiedValuePropsScreenEvents {
    override fun onAppear() = analytics.viewValuePropsScreen()

    /**
     * tapLetsDoIt is reported as the primary call to action and tapMaybeLater as the secondary
     * one.
     */
    override fun tapLetsDoIt() = analytics.tapPrimaryCTAValuePropsScreen()

    override fun tapMaybeLater() = analytics.tapSecondaryCTAValuePropsScreen()

    // Learn More is not tracked.
    override fun tapLearnMore() = Unit
}
