/*
 * Handles the result of an activity started from the terms and agreements step. Every result first
 * hides the bottom navigation when a provider is present. Only RESULT_OK goes further: it gets the
 * device risk UUID from AccountRepository, then calls onboardCustomerWithSelections with the SSN
 * consent flag and the confirmed occupation, phone and mailing address from the route. The consent
 * sits in a shared Ref.BooleanRef, so its value is read when the result arrives, not when the
 * handler is built.
 */
package com.telmedor.money.pay.tracker.view

import android.app.Activity
import android.content.Intent
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl
import kotlin.jvm.internal.Ref

internal class TermsAndAgreementsActivityResultHandler(
    private val navProvider: BottomNavigatorProvider?,
    private val tag: String,
    private val termsAndAgreementsViewModel: TermsAndAgreementsScreenViewModelImpl,
    private val ssnVerificationConsent: Ref.BooleanRef,
    private val route: SpendingOnboardingRoute.TermsAndAgreements,
) : (Int, Intent?) -> Unit {
    override fun invoke(
        resultcode: Int,
        data: Intent?,
    ) {
        navProvider?.hideBottomNav()
        // A cancelled result or any other code stops here without calling onboarding.
        if (resultcode == Activity.RESULT_OK) {
            // A missing UUID or any exception from the lookup becomes an empty string, so
            // onboarding continues in both cases. Only the exception case is logged.
            val deviceUuid =
                try {
                    AccountRepository.require()
                        .deviceRiskUuid() ?: ""
                } catch (e: Exception) {
                    Log.notifyException(
                        ResponseThrowable("Error retrieving device risk UUID", e),
                        Log.Severity.ERROR,
                        null,
                    )
                    ""
                }
            termsAndAgreementsViewModel.onboardCustomerWithSelections(
                consentToDiscloseSsnVerification = ssnVerificationConsent.element,
                deviceRiskUUID = deviceUuid,
                occupationCategory = route.confirmedOccupation,
                phoneNumber = route.confirmedPhone,
                mailingAddress = route.confirmedMailingAddress,
            )
        }
    }
}
