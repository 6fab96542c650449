package com.telmedor.money.pay.tracker.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExternalAccountOnboardingRouteScreen
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.ODPExternalAccountOnboardingStep
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl
import kotlin.jvm.internal.Ref

/**
 * Navigation destination for the terms-and-agreements onboarding step. Its constructor values are
 * captured once and reused every time the destination composes.
 */
internal class TermsAndAgreementsDestination(
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onOnboardingDismissed: () -> Unit,
    private val tag: String,
    private val modifier: Modifier,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
    private val clairEntryPoint: ClairEntryPoint
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val activity = LocalContext.current.getActivity()
        // Decodes the typed route from the back stack entry's arguments. The type must match the
        // route this destination is registered under.
        val route = backStackEntry.toRoute<ODPExternalAccountOnboardingRoute.TermsAndAgreements>()
        // The creation callback is remembered, so the same instance is reused across
        // recompositions at this position.
        val viewModel: TermsAndAgreementsScreenViewModelImpl = hiltViewModel(
            creationCallback = remember { TermsAndAgreementsCreationCallback() }
        )
        // Flag shared by the step-up launcher callback and the screen content
        val isStepUpInProgress = Ref.BooleanRef()
        val currentActivity = currentActivity()
        // This is null when the current activity is not a BottomNavigatorProvider, and the
        // launcher callback then gets null.
        val bottomNavigatorProvider = (currentActivity as? BottomNavigatorProvider)

        // Step-up auth launcher; its result is handled by the callback.
        val launcherCallback = TermsAndAgreementsLauncherCallback(bottomNavigatorProvider, tag, viewModel, isStepUpInProgress, route)
        val stepUpAuthLauncher = StepUpAuthActivity.createComposableLauncher(launcherCallback)

        // The flow is collected only while the lifecycle is at least started. Each new value
        // recomposes this destination.
        val isOnboarding by viewModel.isOnboarding.collectAsStateWithLifecycle()
        // The progress value for the TERMS_AND_AGREEMENTS step is passed as the onboarding
        // progress shown by the themed screen.
        ThemedExternalAccountOnboardingRouteScreen(
            onboardingStep = ODPExternalAccountOnboardingStep.TERMS_AND_AGREEMENTS.progress,
            navController = navController,
            onDone = onDone,
            onOnboardingDismissed = onOnboardingDismissed
        ) {

            TermsAndAgreementsScreenContent(
                        modifier = modifier,
                navController = navController,
                viewModel = viewModel,
                isOnboarding = isOnboarding,
                analytics = analytics,
                isStepUpInProgress = isStepUpInProgress,
                stepUpAuthLauncher = stepUpAuthLauncher,
                activity = activity,
                clairEntryPoint = clairEntryPoint,
                onDone = onDone
            )
        }
    }
}
