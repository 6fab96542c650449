/*
 * Forwards the onboarding failure screen's appear and continue callbacks to the paycheck setup
 * analytics, passing the failure reason through on appear.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import com.telmedor.money.banking.onboarding.common.view.screen.OnboardingFailureScreenEvents
import com.telmedor.money.neo.analytics.PaycheckSetupChapterAnalytics

/**
 * Callbacks from the onboarding failure screen.
 */
class PaycheckSetupOnboardingFailureEvents(
    private val analytics: PaycheckSetupChapterAnalytics,
) : OnboardingFailureScreenEvents {

    override fun onAppear(failureReason: String) {
        analytics.viewPageOnboardingFailure(failureReason)
    }

    override fun tapContinue() {
        analytics.tapOnboardingFailureContinue()
    }
}
