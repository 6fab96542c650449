/*
 * Renders the terms-and-agreements step of spending onboarding and wires its three outcomes.
 * Tapping continue starts the step-up through SsnConsentStepUpLauncher, which receives the same
 * consent holder and launcher this class was given. Enrollment success goes to
 * OnboardingSuccessHandler, which is handed the pendingNextRoute state. Enrollment failure
 * navigates to the failure screen, carrying the failure status.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.telmedor.money.banking.analytics.spendingOnboarding.SpendingOnboardingEventPackage
import com.telmedor.money.banking.onboarding.common.model.KycOnboardingFailureStatus
import com.telmedor.money.banking.onboarding.common.view.screen.TermsAndAgreementsScreen
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl
import kotlin.jvm.internal.Ref

/**
 * Holds the collaborators for one screen; invoke is a composable, so it must be called from within
 * composition.
 */
internal class SpendingOnboardingContent(
    private val isLoading: Boolean,
    private val termsAndAgreementsViewModel: TermsAndAgreementsScreenViewModelImpl,
    private val eventTracking: SpendingOnboardingEventPackage,
    private val onboardingViewModel: SpendingOnboardingFlowViewModel,
    private val navController: NavHostController,
    private val ssnVerificationConsent: Ref.BooleanRef,
    private val addCardStepUpLauncher: ManagedActivityResultLauncher<Bundle, ActivityResult>,
    private val pendingNextRoute: MutableState<SpendingOnboardingRoute?>,
) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
    ) {
        // The continue callback is rebuilt on every recomposition, while the success and failure
        // callbacks are remembered.
        TermsAndAgreementsScreen(
            isLoading = isLoading,
            termsAndAgreementsViewModel = termsAndAgreementsViewModel,
            eventTracking = eventTracking.termsScreenEvents,
            onContinueClicked = SsnConsentStepUpLauncher(ssnVerificationConsent, addCardStepUpLauncher),
            onEnrollmentSuccess = remember(onboardingViewModel, navController) {
                // Reused across recompositions until the view model or nav controller instance
                // changes.
                OnboardingSuccessHandler(onboardingViewModel, navController, pendingNextRoute)
            },
            onEnrollmentFailed = remember(navController) {
                { failureStatus: KycOnboardingFailureStatus ->
                    navController.navigate(SpendingOnboardingRoute.OnboardingFailed(failureStatus)) {
                        // Clears the back stack down to the landing screen, so back from the
                        // failure screen cannot return into onboarding.
                        popUpTo(SpendingOnboardingRoute.OnboardingLandingScreen) {
                            // Also removes the landing screen itself, not just the screens above
                            // it.
                            inclusive = true
                        }
                    }
                }
            },
        )
    }
}
