/*
 * Shows the terms-and-agreements step of the external-account onboarding flow. `invoke` gets a
 * Hilt view model built through `TermsAndAgreementsViewModelCreator`. It then creates a step-up
 * authentication launcher whose result handler holds that view model, the route and a saveable
 * boolean ref. It shows the screen content inside the themed wrapper at this step's progress
 * value. The content gets the same view model and boolean ref, so state written by the
 * authentication result handler can reach the content.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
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
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.ODPExternalAccountOnboardingStep
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl

internal class TermsAndAgreementsDestination(
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onOnboardingDismissed: () -> Boolean,
    private val tag: String,
    private val modifier: Modifier,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
    private val clairEntryPoint: ClairEntryPoint,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // The activity found from the composition context is handed to the content unchanged.
        val ctx = LocalContext.current
        val activity = ctx.getActivity()
        val route = entry.toRoute<ODPExternalAccountOnboardingRoute.TermsAndAgreements>()
        // The assisted factory is invoked through `creationCallback`, and the instance is scoped
        // to the current `ViewModelStoreOwner`, so recompositions reuse the same view model.
        val vm =
            hiltViewModel<TermsAndAgreementsScreenViewModelImpl, TermsAndAgreementsScreenViewModelImpl.Factory>(
                creationCallback = TermsAndAgreementsViewModelCreator,
            )
        // Shared between the step-up auth result and the screen content
        val stepUpAuthNeeded = rememberSaveableBooleanRef()
        // The safe cast yields null when the current activity does not implement
        // `BottomNavigatorProvider`, and that null is passed to the handler as `navProvider`.
        val activityReference = currentActivity() as? BottomNavigatorProvider
        // The handler and the content share one `stepUpAuthNeeded` instance. Because it is
        // saveable, its value also survives configuration changes between launching authentication
        // and receiving the result.
        val composableAuthLauncher =
            StepUpAuthActivity.createComposableLauncher(
                TermsAndAgreementsResultHandler(
                    navProvider = activityReference,
                    tag = tag,
                    termsAndAgreementsViewModel = vm,
                    ssnVerificationConsent = stepUpAuthNeeded,
                    route = route,
                ),
            )
        // The `State` object itself is passed on as a delegate rather than its value, and
        // collection follows the lifecycle, so updates stop while the screen is not started.
        val isOnboarding = vm.isOnboarding.collectAsStateWithLifecycle()

        ThemedExternalAccountOnboardingRouteScreen(
            progressFloat = ODPExternalAccountOnboardingStep.TERMS_AND_AGREEMENTS.getProgress(),
            navController = navController,
            onDone = onDone,
            customOnClose = onOnboardingDismissed,
        ) {
            // `TermsAndAgreementsScreenContent` returns a function value that is called at once
            // with the wrapper lambda's receiver through `(this)`.
            TermsAndAgreementsScreenContent(
                modifier = modifier,
                termsAndAgreementsViewModel = vm,
                navController = navController,
                isOnboardingDelegate = isOnboarding,
                analytics = analytics,
                ssnVerificationConsent = stepUpAuthNeeded,
                addCardStepUpLauncher = composableAuthLauncher,
                activity = activity,
                clairEntryPoint = clairEntryPoint,
                onDone = onDone,
            )(this)
        }
    }
}
