package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.onboarding.common.view.screen.TermsAndAgreementsScreenEvents

/**
 * Analytics for the terms and agreements step of the ODP external-account onboarding. Only
 * `onAppear` and `tapContinue` are reported; the checkbox events are no-ops.
 */
internal class TermsAnalyticsEvents(
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl
) : TermsAndAgreementsScreenEvents {
    override fun onAppear() = analytics.viewTermsAndAgreementsScreen()

    /**
     * The consent argument is not reported; only the tap itself is recorded.
     */
    override fun tapContinue(consentToDiscloseSsnVerification: Boolean) =
        analytics.tapPrimaryCTATermsAndAgreementsScreen()

    override fun onCheckedSsnVerificationDisclosure(checked: Boolean) = Unit
    override fun onCheckedTermsDisclosure(checked: Boolean) = Unit
    override fun onCheckedEsignDisclosure(checked: Boolean) = Unit
}
