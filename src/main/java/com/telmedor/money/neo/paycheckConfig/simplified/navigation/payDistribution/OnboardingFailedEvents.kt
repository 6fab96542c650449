/*
 * Adapts the failure screen's event interface to the onboarding analytics. It forwards the appear
 * event with its failure reason, and the continue tap, to the matching analytics calls.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.onboarding.common.view.screen.OnboardingFailureScreenEvents

internal class OnboardingFailedEvents(
    val analytics: ODPExternalAccountOnboardingAnalyticsImpl
) : OnboardingFailureScreenEvents {
    override fun onAppear(failureReason: String) {
        analytics.viewFailureScreen(failureReason)
    }

    override fun tapContinue() {
        analytics.tapPrimaryCTAFailureScreen()
    }

}
