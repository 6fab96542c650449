/*
 * Handles the result of the step-up authentication activity during terms and agreements. It hides
 * the bottom navigation on every result, and only on RESULT_OK does it onboard the customer
 * through the terms view model. Consent comes from the shared boolean holder, occupation and phone
 * come from the route, and the device risk UUID comes from the account repository.
 */
package com.telmedor.money.banking.dashboard.navigation.view

import android.app.Activity
import android.content.Intent

import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl

import kotlin.jvm.internal.Ref

internal class TermsActivityResultHandler(
    private val navProvider: BottomNavigatorProvider?,
    private val tag: String,
    private val termsAndAgreementsViewModel: TermsAndAgreementsScreenViewModelImpl,
    private val ssnVerificationConsent: Ref.BooleanRef,
    private val route: ODPExternalAccountOnboardingRoute.TermsAndAgreements,
) : (Int?, Intent?) -> Unit {
    override fun invoke(
        resultCode: Int?,
        data: Intent?,
    ) {
        // This runs before the result check, so cancelled or failed step-ups also hide the bottom
        // navigation, and a null provider skips it.
        navProvider?.hideBottomNav()
        // A null resultCode, or any code other than RESULT_OK, does nothing further.
        if (resultCode == Activity.RESULT_OK) {
            // On a successful step-up, onboard the customer; the device risk UUID
            // falls back to an empty string when it can't be read
            val deviceRiskUuid =
                try {
                    AccountRepository.require().deviceRiskUuid() ?: ""
                } catch (e: Exception) {
                    Log.notifyException(e, Log.Severity.ERROR, null)
                    ""
                }

            // mailingAddress is always null from this path.
            termsAndAgreementsViewModel.onboardCustomerWithSelections(
                consentToDiscloseSsnVerification = ssnVerificationConsent.element,
                deviceRiskUUID = deviceRiskUuid,
                occupationCategory = route.confirmedOccupation,
                phoneNumber = route.confirmedPhone,
                mailingAddress = null,
            )
        }
    }
}
