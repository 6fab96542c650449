/*
 * Reacts to the step-up authentication result by onboarding the customer. The SSN consent is read
 * from a shared Boolean reference when the result arrives, while occupation and phone come from
 * the route fixed at construction.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import android.app.Activity
import android.content.Intent

import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl

import kotlin.jvm.internal.Ref

/**
 * Handles the step-up authentication result. On success, onboards the customer with the
 * selections made on the terms and agreements step.
 */
internal class ExternalAccountResultHandler(
    private val navProvider: BottomNavigatorProvider?,
    private val tag: String,
    private val termsAndAgreementsViewModel: TermsAndAgreementsScreenViewModelImpl,
    private val ssnVerificationConsent: Ref.BooleanRef,
    private val route: ODPExternalAccountOnboardingRoute.TermsAndAgreements
) : (Int?, Intent?) -> Unit {
    override fun invoke(resultCode: Int?, intent: Intent?) {
        // The bottom nav is hidden before the result check, so cancelled and null results hide it
        // too.
        navProvider?.hideBottomNav()
        if (resultCode != Activity.RESULT_OK) return

        // Falls back to an empty device risk id if the session lookup fails.
        val deviceRiskUuid = try {
            // A null id is also turned into an empty string, so the view model always gets a
            // non-null value.
            AccountRepository.require().deviceRiskUuid().orEmpty()
        } catch (e: Exception) {
            Log.notifyException(e, Log.Severity.ERROR, null)
            ""
        }
        // If SsnConsentCallback was given the same reference, the value it stored before launching
        // step-up is the one sent here; mailing address is always null.
        termsAndAgreementsViewModel.onboardCustomerWithSelections(
            consentToDiscloseSsnVerification = ssnVerificationConsent.element,
            deviceRiskUUID = deviceRiskUuid,
            occupationCategory = route.confirmedOccupation,
            phoneNumber = route.confirmedPhone,
            mailingAddress = null,
        )
    }
}
