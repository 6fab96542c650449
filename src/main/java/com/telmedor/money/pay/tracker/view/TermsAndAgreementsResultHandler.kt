/*
 * Handles the step-up authentication activity result. On RESULT_OK it gets the device risk UUID
 * and submits onboarding through the view model, using the stored SSN consent and the occupation
 * and phone held in the route. Any other result code only hides the bottom nav.
 */
package com.telmedor.money.pay.tracker.view

import android.content.Intent
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl
import kotlin.jvm.internal.Ref

/**
 * Handles the result from the step-up authentication activity launched after the SSN
 * verification disclosure is acknowledged.
 */
internal class TermsAndAgreementsResultHandler(
    private val navProvider: BottomNavigatorProvider?,
    private val tag: String,
    private val termsAndAgreementsViewModel: TermsAndAgreementsScreenViewModelImpl,
    private val ssnVerificationConsent: Ref.BooleanRef,
    private val route: ODPExternalAccountOnboardingRoute.TermsAndAgreements,
) : (Int, Intent?) -> Unit {
    override fun invoke(
        resultCode: Int,
        data: Intent?,
    ) {
        // Keep the bottom nav hidden
        // whether step-up succeeded or was cancelled.
        navProvider?.hideBottomNav()
        if (resultCode == android.app.Activity.RESULT_OK) {
            // If the repository returns no UUID, an empty string is used. If it throws, the
            // exception is reported at ERROR severity and an empty string is used too, so
            // onboarding is still submitted.
            val deviceRiskUuid =
                try {
                    AccountRepository.require().deviceRiskUuid().orEmpty()
                } catch (e: Exception) {
                    Log.notifyException(e, Log.Severity.ERROR, null)
                    ""
                }
            // The consent is read from the BooleanRef when this callback runs, so it must be set
            // before step-up returns. The final argument is always null.
            termsAndAgreementsViewModel.onboardCustomerWithSelections(
                ssnVerificationConsent.element,
                deviceRiskUuid,
                route.confirmedOccupation,
                route.confirmedPhone,
                null,
            )
        }
    }
}
