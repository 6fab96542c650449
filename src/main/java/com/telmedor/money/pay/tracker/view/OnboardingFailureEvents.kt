/*
 * Adapts the failure screen's event interface to onboarding analytics. An appearance logs a
 * failure-screen view with the given reason, and a continue tap logs the primary call-to-action
 * event.
 */
package com.telmedor.money.pay.tracker.view

import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.onboarding.common.view.screen.OnboardingFailureScreenEvents

internal class OnboardingFailureEvents(
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl
) : OnboardingFailureScreenEvents {

    override fun onAppear(failureReason: String) {
        analytics.viewFailureScreen(failureReason)
    }

    override fun tapContinue() {
        analytics.tapPrimaryCTAFailureScreen()
    }
}
