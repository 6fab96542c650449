/*
 * Connects the failure screen's event interface to onboarding analytics. The appear event logs a
 * failure-screen view with the reason passed through unchanged, and the continue tap logs the
 * primary call-to-action.
 */
package com.telmedor.money.pay.tracker.view

import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.onboarding.common.view.screen.OnboardingFailureScreenEvents

public class OnboardingFailureEventsImpl(
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl
) : OnboardingFailureScreenEvents {
    override fun onAppear(failureReason: String) {
        analytics.viewFailureScreen(failureReason = failureReason)
    }
    
    override fun tapContinue() {
        analytics.tapPrimaryCTAFailureScreen()
    }
}
