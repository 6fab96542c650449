package com.telmedor.money.pay.tracker.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.telmedor.android.extensions.currentActivity
import com.telmedor.android.extensions.getActivity
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.compose.runtime.rememberSaveableBooleanRef
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExternalAccountOnboardingRouteScreen
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.ODPExternalAccountOnboardingStep
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl

/**
 * Serves as the content lambda of a navigation destination, so one instance can be registered for
 * the TermsAndAgreements route. Its constructor values are captured once and reused every time the
 * destination composes.
 */
class TermsAndAgreementsDestination(
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onOnboardingDismissed: () -> Unit,
    private val tag: String,
    private val modifier: Modifier,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
    private val clairEntryPoint: ClairEntryPoint,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Null when the context has no activity; the content then skips the Clair launch.
        val activity = LocalContext.current.getActivity()
        // The typed route decoded from the back stack entry's arguments; the step-up callback
        // forwards it when onboarding is submitted. The type must match the route this
        // destination is registered under.
        val route = backStackEntry.toRoute<ODPExternalAccountOnboardingRoute.TermsAndAgreements>()
        // The creation callback is remembered, so the same instance is reused across
        // recompositions at this position.
        val viewModel: TermsAndAgreementsScreenViewModelImpl =
            hiltViewModel<TermsAndAgreementsScreenViewModelImpl, TermsAndAgreementsScreenViewModelImpl.Factory>(
                creationCallback = remember { TermsAndAgreementsViewModelCreator },
            )
        // Flag shared by the step-up launcher callback and the screen content: the consent
        // chosen on the screen, read when step-up succeeds.
        val isStepUpInProgress = rememberSaveableBooleanRef()
        // Null when the current activity does not implement BottomNavigatorProvider; it is passed
        // through unchanged.
        val bottomNavigatorProvider = currentActivity() as? BottomNavigatorProvider

        // Step-up auth launcher; its result is handled by the callback.
        val launcherCallback = TermsAndAgreementsResultHandler(bottomNavigatorProvider, tag, viewModel, isStepUpInProgress, route)
        val stepUpAuthLauncher = StepUpAuthActivity.createComposableLauncher { resultCode, data -> launcherCallback(resultCode ?: 0, data) }

        // Collected with the lifecycle, so updates pause while the screen is below STARTED. Each
        // new value recomposes the content.
        val isOnboarding = viewModel.isOnboarding.collectAsStateWithLifecycle()
        // The progress value for the TERMS_AND_AGREEMENTS step is passed as the onboarding
        // progress shown by the themed screen.
        ThemedExternalAccountOnboardingRouteScreen(
            progressFloat = ODPExternalAccountOnboardingStep.TERMS_AND_AGREEMENTS.getProgress(),
            navController = navController,
            onDone = onDone,
            customOnClose = { onOnboardingDismissed(); true },
        ) {
            ThemedExternalAccountOnboardingRouteContent(
                modifier = modifier,
                termsAndAgreementsViewModel = viewModel,
                navController = navController,
                isOnboardingDelegate = isOnboarding,
                analytics = analytics,
                ssnVerificationConsent = isStepUpInProgress,
                addCardStepUpLauncher = stepUpAuthLauncher,
                activity = activity,
                clairEntryPoint = clairEntryPoint,
                onDone = onDone,
            )(this)
        }
    }
}
