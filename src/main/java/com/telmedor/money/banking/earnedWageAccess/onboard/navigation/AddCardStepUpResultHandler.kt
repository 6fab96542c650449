/*
 * Handles the result of the step-up auth screen. It hides the bottom navigation for every result.
 * Only on RESULT_OK does it submit onboarding through the terms view model. That call uses the
 * consent flag held in the shared BooleanRef, plus the occupation and phone carried by the route.
 * The flag is written when the user taps continue, before step-up is launched.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import android.app.Activity
import android.content.Intent
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl
import kotlin.jvm.internal.Ref

/**
 * Handles the step-up auth result for external account onboarding.
 *
 * On successful step-up, calls [TermsAndAgreementsScreenViewModelImpl.onboardCustomerWithSelections]
 * with the consent and the confirmed occupation and phone from the route.
 */
internal class AddCardStepUpResultHandler(
    private val navProvider: BottomNavigatorProvider?,
    private val tag: String,
    private val termsAndAgreementsViewModel: TermsAndAgreementsScreenViewModelImpl,
    private val ssnVerificationConsent: Ref.BooleanRef,
    private val route: ODPExternalAccountOnboardingRoute.TermsAndAgreements,
) : (Int?, Intent?) -> Unit {
    override fun invoke(resultCode: Int?, data: Intent?) {
        // Runs before the result check, so a cancelled or null result still leaves the bottom
        // navigation hidden.
        navProvider?.hideBottomNav()
        // A null or non-OK code ends here without any onboarding call.
        if (resultCode == Activity.RESULT_OK) {
            val deviceRiskUuid = try {
                AccountRepository.require().deviceRiskUuid().orEmpty()
            } catch (e: Exception) {
                // A failed UUID lookup is logged at ERROR and does not block onboarding. The call
                // below then receives an empty UUID, the same value a null UUID gives through
                // orEmpty.
                Log.notifyException(throwable = e, severity = Log.Severity.ERROR, message = null)
                ""
            }

            // Mailing address is always passed as null from this path.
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
