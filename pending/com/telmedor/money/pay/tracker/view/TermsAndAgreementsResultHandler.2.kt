package com.telmedor.money.pay.tracker.view

import android.app.Activity
import android.content.Intent
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl
import kotlin.jvm.internal.Ref

/**
 * Step-up authentication result handler for the terms and agreements step.
 *
 * Hides the bottom navigation and, when the result is OK, onboards the customer
 * with the confirmed selections.
 */
internal class TermsAndAgreementsResultHandler(
    private val navProvider: BottomNavigatorProvider?,
    private val tag: String,
    private val termsAndAgreementsViewModel: TermsAndAgreementsScreenViewModelImpl,
    private val ssnVerificationConsent: Ref.BooleanRef,
    private val route: ODPExternalAccountOnboardingRoute.TermsAndAgreements
) : (Int, Intent?) -> Unit {
    override fun invoke(resultCode: Int, data: Intent?) {
        // The bottom navigation is hidden for every result code, including a cancelled step-up,
        // before the code is checked.
        navProvider?.hideBottomNav()
        if (resultCode == Activity.RESULT_OK){
            // Stays empty if the lookup throws or returns null. Onboarding still goes ahead with
            // whatever value is held here.
            var deviceRiskUUid = ""
            try {
                deviceRiskUUid = AccountRepository.require().deviceRiskUuid().orEmpty()
            } catch (e: Exception) {
                // The failure is only logged. It is not rethrown, so it never blocks onboarding.
                Log.notifyException(e, Log.Severity.ERROR, null)
            }
            // Consent is read from the ref at result time. Occupation and phone come from the
            // route arguments set by the personal details step.
            termsAndAgreementsViewModel.onboardCustomerWithSelections(
                consentToByPassSsnVerification = ssnVerificationConsent.element,
                riskAssessmentUUID = deviceRiskUUid,
                occupation = route.confirmedOccupation,
                phone = route.confirmedPhone,
                userAgent = null,

            )

        }
    }
}
