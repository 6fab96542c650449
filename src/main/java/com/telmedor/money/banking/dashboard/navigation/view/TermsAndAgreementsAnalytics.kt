/*
 * Maps terms and agreements screen events onto external account onboarding analytics. Screen
 * appearance and the continue tap are reported, and checkbox changes are ignored.
 */
package com.telmedor.money.banking.dashboard.navigation.view

import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.onboarding.common.view.screen.TermsAndAgreementsScreenEvents

class TermsAndAgreementsAnalytics(
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
) : TermsAndAgreementsScreenEvents {
    override fun onAppear() = analytics.viewTermsAndAgreementsScreen()

    /**
     * The consent flag is not forwarded, so the same event fires whether or not consent was given.
     */
    override fun tapContinue(consentToDiscloseSsnVerification: Boolean) = analytics.tapPrimaryCTATermsAndAgreementsScreen()

    override fun onCheckedTermsDisclosure(checked: Boolean) = Unit

    override fun onCheckedEsignDisclosure(checked: Boolean) = Unit

    override fun onCheckedSsnVerificationDisclosure(checked: Boolean) = Unit
}
