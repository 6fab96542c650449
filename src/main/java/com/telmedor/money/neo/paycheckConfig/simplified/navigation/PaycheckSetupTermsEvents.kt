/*
 * Maps terms and agreements screen callbacks to analytics and spending account events. Appear and
 * continue each make two analytics calls and record one event. Continue also passes the SSN
 * verification consent flag to analytics. Each of the three disclosure checkboxes records a
 * checked or unchecked event that matches the new state, so ticking and then unticking a box logs
 * both events.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import com.telmedor.money.banking.onboarding.common.view.screen.TermsAndAgreementsScreenEvents
import com.telmedor.money.data.service.type.SpendingAccountEvent
import com.telmedor.money.neo.analytics.PaycheckSetupChapterAnalytics
import com.telmedor.money.neo.paycheckConfig.simplified.viewModel.PaycheckSetupNavigationViewModel

/**
 * Callbacks from the terms and agreements screen.
 */
class PaycheckSetupTermsEvents(
    private val analytics: PaycheckSetupChapterAnalytics,
    private val paycheckSetupNavigationViewModel: PaycheckSetupNavigationViewModel,
) : TermsAndAgreementsScreenEvents {

    override fun onAppear() {
        analytics.viewPageTerms()
        analytics.viewPageTermsAndConditions()
        paycheckSetupNavigationViewModel.trackSpendingAccountEvent(
            SpendingAccountEvent.VIEWED_TERMS_AND_AGREEMENTS_SCREEN
        )
    }

    override fun tapContinue(consentToDiscloseSsnVerification: Boolean) {
        // The consent flag goes only to analytics; the spending account event recorded below
        // carries no consent value.
        analytics.tapTermsAgree(consentToDiscloseSsnVerification)
        analytics.tapTermsAndConditionsContinue()
        paycheckSetupNavigationViewModel.trackSpendingAccountEvent(
            SpendingAccountEvent.CLICKED_CONTINUE_TERMS_AND_AGREEMENTS
        )
    }

    override fun onCheckedEsignDisclosure(checked: Boolean) {
        // There is one tracking call per toggle, and the boolean only picks which event is sent
        // rather than being sent itself.
        paycheckSetupNavigationViewModel.trackSpendingAccountEvent(
            if (checked) {
                SpendingAccountEvent.CHECKED_ESIGN_DISCLOSURE
            } else {
                SpendingAccountEvent.UNCHECKED_ESIGN_DISCLOSURE
            }
        )
    }

    override fun onCheckedTermsDisclosure(checked: Boolean) {
        paycheckSetupNavigationViewModel.trackSpendingAccountEvent(
            if (checked) {
                SpendingAccountEvent.CHECKED_TERMS_DISCLOSURE
            } else {
                SpendingAccountEvent.UNCHECKED_TERMS_DISCLOSURE
            }
        )
    }

    override fun onCheckedSsnVerificationDisclosure(checked: Boolean) {
        paycheckSetupNavigationViewModel.trackSpendingAccountEvent(
            if (checked) {
                SpendingAccountEvent.CHECKED_SSN_VERIFICATION_DISCLOSURE
            } else {
                SpendingAccountEvent.UNCHECKED_SSN_VERIFICATION_DISCLOSURE
            }
        )
    }
}
