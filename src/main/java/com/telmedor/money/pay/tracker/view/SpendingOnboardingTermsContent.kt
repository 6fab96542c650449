/*
 * Builds the spending onboarding terms screen and wires its three callbacks: continue records SSN
 * consent and starts the step-up launcher, enrollment success picks the next route, and enrollment
 * failure opens the failure screen. The consent ref, the launcher and the pendingNextRoute state
 * are all created by the caller and passed in, so the caller's effects react to what this screen
 * writes. Forward navigation therefore never happens here directly; the success navigator only
 * stores a route.
 */
package com.telmedor.money.pay.tracker.view

import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

import com.telmedor.money.banking.analytics.spendingOnboarding.SpendingOnboardingEventPackage
import com.telmedor.money.banking.onboarding.common.view.screen.TermsAndAgreementsScreen
import com.telmedor.money.banking.onboarding.common.view.screen.TermsAndAgreementsScreenEvents
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModel
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl

import kotlin.jvm.internal.Ref

internal class SpendingOnboardingTermsContent(
    private val isLoading: Boolean,
    private val termsAndAgreementsViewModel: TermsAndAgreementsScreenViewModelImpl,
    private val eventTracking: SpendingOnboardingEventPackage,
    private val onboardingViewModel: SpendingOnboardingFlowViewModel,
    private val navController: NavHostController,
    private val ssnVerificationConsent: Ref.BooleanRef,
    private val addCardStepUpLauncher: ManagedActivityResultLauncher<Bundle, ActivityResult>,
    private val pendingNextRoute: MutableState<SpendingOnboardingRoute?>
) {
    /**
     * An extension on ColumnScope, so it can only be called where a column receiver is in scope,
     * as the destination does through with(...).
     */
    @Composable
    public fun ColumnScope.Content(): Unit {
        val termsViewModel: TermsAndAgreementsScreenViewModel = termsAndAgreementsViewModel
        val termsScreenEvents: TermsAndAgreementsScreenEvents = eventTracking.termsScreenEvents
        // Records the choice in the shared ref before the step-up starts, so the step-up result
        // callback reads the value just chosen.
        val onTermsConsentAction: (Boolean) -> Unit = SsnConsentHandler(ssnVerificationConsent, addCardStepUpLauncher)
        // Picks the next route after enrollment; the destination's LaunchedEffect navigates once a
        // pending route is set
        val onNextButtonClick = remember(onboardingViewModel, navController) {
            // Remembered by view model and nav controller so recompositions reuse one navigator;
            // pendingNextRoute needs no key because the caller passes the same remembered
            // MutableState each time.
            OnboardingSuccessNavigator(onboardingViewModel, navController, pendingNextRoute)
        }
        // A failed enrollment opens the failure screen.
        val onBackNavigation = remember(navController) { OnboardingFailureNavigator(navController) }
        // isLoading comes from the destination, which also counts a waiting route as loading, so
        // the screen stays busy from enrollment success until the navigation runs.
        TermsAndAgreementsScreen(
            isLoading = isLoading,
            termsAndAgreementsViewModel = termsViewModel,
            eventTracking = termsScreenEvents,
            onContinueClicked = onTermsConsentAction,
            onEnrollmentSuccess = onNextButtonClick,
            onEnrollmentFailed = onBackNavigation,
        )
    }
}
