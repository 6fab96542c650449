/*
 * Handles an activity result as a two-argument function, always hiding the bottom navigation first
 * and starting customer onboarding on the view model only when the result code is RESULT_OK. The
 * SSN-consent flag is read from the mutable Ref when the result arrives, so it must be set before
 * then. Occupation and phone come from the route.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import android.app.Activity.RESULT_OK
import android.content.Intent
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl
import kotlin.jvm.internal.Ref

internal class TermsAndAgreementsResultHandler(
    private val navProvider: BottomNavigatorProvider?,
    private val tag: String,
    private val termsAndAgreementsViewModel: TermsAndAgreementsScreenViewModelImpl,
    private val ssnVerificationConsent: Ref.BooleanRef,
    private val route: ODPExternalAccountOnboardingRoute.TermsAndAgreements
) : (Int?, Intent?) -> Unit {
    override fun invoke(resultCode: Int?, intent: Intent?) {
        if (navProvider != null) {
            navProvider.hideBottomNav()
        }
        if (resultCode == RESULT_OK) {
            // A null UUID or any exception from the repository becomes an empty string, so
            // onboarding still proceeds; the exception is logged at ERROR severity.
            val riskUUID =
                try {
                    AccountRepository.require().deviceRiskUuid() ?: ""
                } catch (exception: Exception) {
                    Log.notifyException(exception, Log.Severity.ERROR, null)
                    ""
                }
            termsAndAgreementsViewModel.onboardCustomerWithSelections(
                consentToDiscloseSsnVerification = ssnVerificationConsent.element,
                deviceRiskUUID = riskUUID,
                occupationCategory = route.confirmedOccupation,
                phoneNumber = route.confirmedPhone,
                mailingAddress = null,
            )
        }
    }
}
