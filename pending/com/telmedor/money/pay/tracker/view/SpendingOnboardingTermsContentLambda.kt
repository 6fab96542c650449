package com.telmedor.money.pay.tracker.view

import androidx.activity.compose.ManagedActivityResultLauncher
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

/**
 * Bundles the Terms screen's inputs so the destination can render them in ColumnScope. Navigation
 * and consent reach the destination only through the shared ref and pending-route state.
 */
internal class SpendingOnboardingTermsContentLambda(
    private val isLoading: Boolean,
    private val termsAndAgreementsViewModel: TermsAndAgreementsScreenViewModelImpl,
    private val eventTracking: SpendingOnboardingEventPackage,
    private val onboardingViewModel: SpendingOnboardingFlowViewModel,
    private val navController: NavHostController,
    private val ssnVerificationConsent: Ref.BooleanRef,
    private val addCardStepUpLauncher: ManagedActivityResultLauncher<Unit, *>,
    private val pendingNextRoute: MutableState<SpendingOnboardingRoute?>
) {
    @Composable
    public fun ColumnScope.Content(): Unit {
        val termsViewModel: TermsAndAgreementsScreenViewModel = termsAndAgreementsViewModel
        val termsScreenEvents: TermsAndAgreementsScreenEvents = eventTracking.termsScreenEvents
        // Records the choice in the shared ref before any step-up starts, so the step-up result
        // callback reads the value just chosen. Declining only records false and launches nothing.
        val onTermsConsentAction: (Boolean) -> Unit = { consent: Boolean ->
            ssnVerificationConsent.element = consent
            if (consent) {
                // Consent alone does not add the card; the step-up result decides whether the
                // add-card step runs.
                addCardStepUpLauncher.launch(Unit)
            }
        }
        // The destination's LaunchedEffect navigates once a pending route is set
        val onNextButtonClick: (SpendingOnboardingRoute) -> Unit = remember(onboardingViewModel, navController) {
            { nextRoute -> pendingNextRoute.value = nextRoute }
        }
        // The argument is ignored; back always pops one entry.
        val onBackNavigation: (Any?) -> Unit = remember(navController) {
            { navController.popBackStack() }
        }
        TermsAndAgreementsScreen(
            isLoading = isLoading,
            viewModel = termsViewModel,
            screenEvents = termsScreenEvents,
            onTermsConsentAction = onTermsConsentAction,
            onNextButtonClick = onNextButtonClick,
            onBackNavigation = onBackNavigation,
        )
    }
}
