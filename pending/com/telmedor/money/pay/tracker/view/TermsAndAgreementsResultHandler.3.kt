package com.telmedor.money.pay.tracker.view

import android.app.Activity
import android.content.Intent
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl
import kotlin.jvm.internal.Ref

internal class TermsAndAgreementsResultHandler(
    private val navProvider: BottomNavigatorProvider?,
    private val tag: String,
    private val termsAndAgreementsViewModel: TermsAndAgreementsScreenViewModelImpl,
    private val ssnVerificationConsent: Ref.BooleanRef,
    private val route: ODPExternalAccountOnboardingRoute.TermsAndAgreements
) : (Int, Intent?) -> Unit {

    override operator fun invoke(resultCode: Int, @Suppress("unused") data: Intent?) {
        // Hidden on every result, whether or not onboarding continues.
        navProvider?.hideBottomNav()
        // Only RESULT_OK continues onboarding; any other result code does nothing further here.
        if (resultCode == Activity.RESULT_OK) {
            val deviceRiskUuid =
                try {
                    // A missing or failing device risk id falls back to an empty string, so
                    // onboarding still proceeds. The failure is only logged.
                    AccountRepository.require().deviceRiskUuid() ?: ""
                } catch (ex: Exception) {
                    Log.notifyException(ex, Log.Severity.ERROR, null)
                    ""
                }
            // Consent is read from the shared Ref, not from the result Intent.
            termsAndAgreementsViewModel.onboardCustomerWithSelections(
                consentToDiscloseSsnVerification = ssnVerificationConsent.element,
                deviceRiskUuid = deviceRiskUuid,
                confirmedOccupation = route.confirmedOccupation,
                confirmedPhone = route.confirmedPhone,
                eSignResult = null
            )
        }
    }
}
