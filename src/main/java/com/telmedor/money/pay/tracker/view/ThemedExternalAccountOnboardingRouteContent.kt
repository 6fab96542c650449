/*
 * Provides the column content for the terms and agreements route by rendering
 * TermsAndAgreementsScreen, with loading driven by the onboarding State. It reports screen views
 * and continue taps to analytics. On continue, it stores the SSN consent in a mutable BooleanRef,
 * so code holding the same reference can read it later, and launches step-up auth for
 * BANK_ACCOUNT_UPDATE. Enrollment success passes the embed URL and onDone to
 * launchClairOrNavigateToFailure. Enrollment failure goes to navigateToFailureAndPopToValueProps.
 * The class is itself a composable function of ColumnScope, and the scope argument is not used.
 */
package com.telmedor.money.pay.tracker.view

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.launchClairOrNavigateToFailure
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.navigateToFailureAndPopToValueProps
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.common.model.KycOnboardingFailureStatus
import com.telmedor.money.banking.onboarding.common.view.screen.TermsAndAgreementsScreen
import com.telmedor.money.banking.onboarding.common.view.screen.TermsAndAgreementsScreenEvents
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl
import com.telmedor.money.data.service.type.StepUpAuthenticationState
import kotlin.jvm.internal.Ref

/**
 * Content of the terms and agreements route in the external account onboarding flow.
 */
class ThemedExternalAccountOnboardingRouteContent(
    private val modifier: Modifier,
    private val termsAndAgreementsViewModel: TermsAndAgreementsScreenViewModelImpl,
    private val navController: NavHostController,
    private val isOnboardingDelegate: State<Boolean>,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
    private val ssnVerificationConsent: Ref.BooleanRef,
    private val addCardStepUpLauncher: ManagedActivityResultLauncher<Bundle, ActivityResult>,
    private val activity: ComponentActivity?,
    private val clairEntryPoint: ClairEntryPoint,
    private val onDone: () -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Reading through the delegate subscribes this composable to the State, so a change
        // recomposes it and keeps isLoading in step with onboarding.
        val isOnboarding by isOnboardingDelegate
        // The events object is not remembered, so each recomposition creates a new instance.
        val events =
            object : TermsAndAgreementsScreenEvents {
                override fun onAppear() {
                    analytics.viewTermsAndAgreementsScreen()
                }

                // All three checkbox callbacks are empty, so checkbox changes are not tracked
                // here. Only the consent value passed to onContinueClicked is kept.
                override fun onCheckedTermsDisclosure(checked: Boolean) {
                }

                override fun onCheckedEsignDisclosure(checked: Boolean) {
                }

                override fun onCheckedSsnVerificationDisclosure(checked: Boolean) {
                }

                override fun tapContinue(consentToDiscloseSsnVerification: Boolean) {
                    // Onboarding is submitted from the addCardStepUpLauncher result callback
                    // once step-up auth has succeeded.
                    analytics.tapPrimaryCTATermsAndAgreementsScreen()
                }
            }
        // onContinueClicked writes the consent before launching step-up, so the value is already
        // set when the result comes back. Nothing is submitted from this composable directly. A
        // null success status gives a null embed URL. onEnrollmentFailed is remembered keyed on
        // navController, so its lambda survives recompositions until the controller changes. The
        // other lambdas are recreated every time.
        TermsAndAgreementsScreen(
            modifier = modifier,
            isLoading = isOnboarding,
            termsAndAgreementsViewModel = termsAndAgreementsViewModel,
            eventTracking = events,
            onContinueClicked = {
                ssnVerificationConsent.element = it
                // Step-up auth runs before onboarding is submitted
                val bundle = StepUpAuthActivity.createBundle(
                    StepUpAuthenticationState.BANK_ACCOUNT_UPDATE,
                )
                addCardStepUpLauncher.launch(bundle)
            },
            onEnrollmentSuccess = { status ->
                launchClairOrNavigateToFailure(
                    activity,
                    status?.embedUrl,
                    OdpOnboardingType.EXTERNAL_ACCOUNT.toClairOnboardingType(),
                    clairEntryPoint,
                    navController,
                    onDone,
                )
            },
            onEnrollmentFailed = remember(navController) {
                { status: KycOnboardingFailureStatus -> navigateToFailureAndPopToValueProps(navController, status) }
            },
        )
    }
}
