/*
 * Handles the result of an activity launched during external-account onboarding. It hides the
 * bottom navigation, and on success submits the customer's onboarding selections to the terms view
 * model. Being an (Int, Intent?) -> Unit, it can be passed anywhere a result callback is expected.
 * It reads the SSN consent from a shared mutable Ref only when it is called.
 */
package com.telmedor.money.debitCard.view.fragment

import android.app.Activity
import android.content.Intent
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl
import kotlin.jvm.internal.Ref

internal class OnboardCustomerResultHandler(
    private val navProvider: BottomNavigatorProvider?,
    private val tag: String,
    private val termsAndAgreementsViewModel: TermsAndAgreementsScreenViewModelImpl,
    private val ssnVerificationConsent: Ref.BooleanRef,
    private val route: ODPExternalAccountOnboardingRoute.TermsAndAgreements,
) : (Int, Intent?) -> Unit {
    override fun invoke(resultCode: Int, data: Intent?) {
        // This runs for every result code, including a cancelled one, so the bottom bar stays
        // hidden either way; a null provider skips it.
        navProvider?.hideBottomNav()

        if (resultCode == Activity.RESULT_OK) {
            // A null device risk id and any exception thrown while fetching it both become an
            // empty string, and the exception is logged. Onboarding still goes ahead in both
            // cases.
            val deviceRiskUuid = try {
                AccountRepository.require().deviceRiskUuid().orEmpty()
            } catch (e: Exception) {
                Log.notifyException(e, Log.Severity.ERROR, null)
                ""
            }

            // The consent is read from the Ref at this point, so the choice stored just before
            // launching is the one sent. Occupation and phone come from the confirmed route
            // values, and no mailing address is passed.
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
