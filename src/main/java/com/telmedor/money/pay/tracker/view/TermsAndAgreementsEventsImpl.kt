package com.telmedor.money.pay.tracker.view

import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.onboarding.common.view.screen.TermsAndAgreementsScreenEvents

/**
 * Analytics events implementation for TermsAndAgreementsScreen.
 *
 * Wires the shared analytics events interface to the ODP analytics implementation.
 */
class TermsAndAgreementsEventsImpl(
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl
) : TermsAndAgreementsScreenEvents {
    override fun onAppear() {
        analytics.viewTermsAndAgreementsScreen()
    }

    /**
     * Checkbox toggles are not tracked. Only the screen appearing and the continue tap reach
     * analytics.
     */
    override fun onCheckedTermsDisclosure(isChecked: Boolean) {
        // No analytics needed
    }

    override fun onCheckedSsnVerificationDisclosure(isChecked: Boolean) {
        // No analytics needed
    }

    override fun onCheckedEsignDisclosure(isChecked: Boolean) {
        // No analytics needed
    }

    /**
     * The consent flag is ignored, so the same event fires whether or not consent was given.
     */
    override fun tapContinue(consentToDiscloseSsnVerification: Boolean) {
        analytics.tapPrimaryCTATermsAndAgreementsScreen()
    }
}
