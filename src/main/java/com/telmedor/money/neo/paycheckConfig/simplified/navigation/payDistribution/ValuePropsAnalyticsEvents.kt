/*
 * Maps the value props screen's appear and button events to onboarding analytics calls.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.UnifiedValuePropsScreenEvents

internal class ValuePropsAnalyticsEvents(
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
) : UnifiedValuePropsScreenEvents {
    override fun onAppear() { analytics.viewValuePropsScreen() }
    /**
     * The let's-do-it tap is logged as the primary call to action and maybe-later as the secondary
     * one.
     */
    override fun tapLetsDoIt() { analytics.tapPrimaryCTAValuePropsScreen() }
    override fun tapMaybeLater() { analytics.tapSecondaryCTAValuePropsScreen() }
    override fun tapLearnMore() { }
}
