/*
 * Forwards the Terms & Agreements screen's callbacks to onboarding analytics, recording only the
 * screen view and the continue tap; the three checkbox callbacks do nothing.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.onboarding.common.view.screen.TermsAndAgreementsScreenEvents

/** Analytics adapter for the Terms & Agreements screen events. */
internal class TermsAndAgreementsEvents(
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
) : TermsAndAgreementsScreenEvents {
    override fun onCheckedEsignDisclosure(checked: Boolean) {}

    override fun onCheckedTermsDisclosure(checked: Boolean) {}

    override fun onCheckedSsnVerificationDisclosure(checked: Boolean) {}

    /**
     * The consent flag is not sent to analytics; only the tap itself is recorded.
     */
    override fun tapContinue(consentToDiscloseSsnVerification: Boolean) { analytics.tapPrimaryCTATermsAndAgreementsScreen() }

    override fun onAppear() {
        analytics.viewTermsAndAgreementsScreen()
    }
}
