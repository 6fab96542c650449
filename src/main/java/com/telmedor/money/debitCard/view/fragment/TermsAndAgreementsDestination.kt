/*
 * Shows the terms and agreements step of the external account onboarding flow, with the step's
 * progress value. It gets a Hilt view model, decodes the route arguments, and creates a step-up
 * authentication launcher. When the launcher returns, its result goes to
 * OnboardCustomerResultHandler along with the view model, the route and a saveable flag. The same
 * flag and the launcher are also passed to TermsAndAgreementsScreenContent. The screen can
 * therefore start step-up authentication, and the result handler can change the agreements modal
 * state the screen reads. The view model, the flag and the route must exist before the launcher
 * lambda, because the lambda captures them.
 */
package com.telmedor.money.debitCard.view.fragment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.telmedor.compose.runtime.rememberSaveableBooleanRef
import com.telmedor.android.extensions.currentActivity
import com.telmedor.android.extensions.getActivity
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExternalAccountOnboardingRouteScreen
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.ODPExternalAccountOnboardingStep
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl

/**
 * onOnboardingDismissed returns Unit here, unlike the failure destination, so invoke adapts it for
 * the wrapper.
 */
class TermsAndAgreementsDestination(
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onOnboardingDismissed: () -> Unit,
    private val tag: String,
    private val modifier: Modifier,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
    private val clairEntryPoint: ClairEntryPoint?
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        val context = LocalContext.current
        val activity = context.getActivity()
        val route = navBackStackEntry.toRoute<ODPExternalAccountOnboardingRoute.TermsAndAgreements>()

        // The view model is built through its assisted Factory, with
        // CreateTermsAndAgreementsViewModel as the creation callback.
        val viewModel =
            hiltViewModel<TermsAndAgreementsScreenViewModelImpl, TermsAndAgreementsScreenViewModelImpl.Factory>(
                creationCallback = CreateTermsAndAgreementsViewModel,
            )

        // Shared between the step-up result callback and the screen content
        val showingAgreementsModal = rememberSaveableBooleanRef()
        // The safe cast gives null when the current activity does not implement
        // BottomNavigatorProvider, and the handler receives that null.
        val bottomNavigatorProvider = currentActivity() as? BottomNavigatorProvider
        // The lambda builds a new handler for each result and calls it right away. A null result
        // code becomes 0 before it reaches the handler.
        val launcher = StepUpAuthActivity.createComposableLauncher { result, data ->
            OnboardCustomerResultHandler(
                bottomNavigatorProvider,
                tag,
                viewModel,
                showingAgreementsModal,
                route
            )(result ?: 0, data)
        }
        // Collection follows the lifecycle, so isOnboarding stops updating while the lifecycle is
        // below STARTED, and the screen gets the State object itself.
        val isOnboarding = viewModel.isOnboarding.collectAsStateWithLifecycle()

        // The progress comes from the step enum, so this screen's bar position is set by where
        // TERMS_AND_AGREEMENTS sits in that step model.
        ThemedExternalAccountOnboardingRouteScreen(
            progressFloat = ODPExternalAccountOnboardingStep.TERMS_AND_AGREEMENTS.getProgress(),
            navController = navController,
            onDone = onDone,
            customOnClose = { onOnboardingDismissed(); true }
        ) {
            // The content gets both the launcher and the shared modal flag, so it can start
            // step-up authentication and see the changes the result handler makes.
            TermsAndAgreementsScreenContent(
                modifier = modifier,
                termsAndAgreementsViewModel = viewModel,
                navController = navController,
                isOnboardingDelegate = isOnboarding,
                analytics = analytics,
                ssnVerificationConsent = showingAgreementsModal,
                addCardStepUpLauncher = launcher,
                activity = activity,
                clairEntryPoint = clairEntryPoint,
                onDone = onDone
            )
        }
    }
}
