/*
 * Handles the result of the add-card step-up activity and, only when it returns RESULT_OK, submits
 * the customer's onboarding with the selections gathered so far. The SSN consent flag is read
 * through a shared Ref.BooleanRef at the moment the result arrives, while occupation, phone and
 * mailing address come from the TermsAndAgreements route captured at construction.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import android.app.Activity
import android.content.Intent
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl
import kotlin.jvm.internal.Ref

internal class AddCardStepUpResultHandler(
    private val navProvider: BottomNavigatorProvider?,
    private val tag: String,
    private val termsAndAgreementsViewModel: TermsAndAgreementsScreenViewModelImpl,
    private val ssnVerificationConsent: Ref.BooleanRef,
    private val route: SpendingOnboardingRoute.TermsAndAgreements,
) : (Int?, Intent?) -> Unit {
    /**
     * Runs as the activity-result callback; the Intent payload is not read.
     */
    override fun invoke(
        resultCode: Int?,
        data: Intent?
    ) {
        // Runs for every result, including cancellation, so the bottom navigation stays hidden
        // after returning; nothing happens when no provider was given.
        navProvider?.hideBottomNav()
        // Any other code, including a null one, skips onboarding entirely.
        if (resultCode == Activity.RESULT_OK) {
            // Falls back to an empty UUID when it cannot be retrieved
            val deviceRiskUuid = try {
                // A missing UUID and a thrown exception both end in the same fallback, so
                // onboarding is never blocked by this lookup.
                AccountRepository.require().deviceRiskUuid() ?: ""
            } catch (cause: Exception) {
                // The failure is only reported, not rethrown.
                Log.notifyException(
                    ResponseThrowable("Error retrieving device risk UUID", cause),
                    Log.Severity.ERROR,
                    null,
                )
                ""
            }
            // The consent value is read here rather than at construction, so a change made to the
            // shared holder after this handler was built is still picked up.
            termsAndAgreementsViewModel.onboardCustomerWithSelections(
                consentToDiscloseSsnVerification = ssnVerificationConsent.element,
                deviceRiskUUID = deviceRiskUuid,
                occupationCategory = route.confirmedOccupation,
                phoneNumber = route.confirmedPhone,
                mailingAddress = route.confirmedMailingAddress,
            )
        }
    }
}
