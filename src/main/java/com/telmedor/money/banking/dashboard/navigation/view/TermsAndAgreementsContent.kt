/*
 * Provides the terms-and-agreements onboarding step as navigation destination content. It decodes
 * the typed route from the back stack entry and gets a Hilt view model through
 * TermsAndAgreementsViewModelCreator. It also builds a step-up auth launcher whose result handler
 * shares a saved boolean flag with the continue handler. The screen sits inside a themed route
 * screen that shows this step's progress, and its isLoading flag follows the view model's
 * isOnboarding. Continue, success and failure are handled by SsnConsentHandler,
 * OnboardingSuccessHandler and KycFailureHandler.
 */
package com.telmedor.money.banking.dashboard.navigation.view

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
import com.telmedor.android.extensions.activity
import com.telmedor.android.extensions.currentActivity
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.compose.runtime.rememberSaveableBooleanRef
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.TermsAndAgreementsViewModelCreator
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExternalAccountOnboardingRouteScreen
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.ODPExternalAccountOnboardingStep
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.common.view.screen.TermsAndAgreementsScreen
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl

/**
 * Implements the destination content function type, which takes the animated scope and the back
 * stack entry.
 */
internal class TermsAndAgreementsContent(
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onOnboardingDismissed: () -> Boolean,
    private val tag: String,
    private val modifier: Modifier,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
    private val clairEntryPoint: ClairEntryPoint,
) : (@Composable (AnimatedContentScope, NavBackStackEntry) -> Unit) {

    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        val context = LocalContext.current
        val activity = context.activity
        // toRoute decodes this entry's arguments into the typed route, and the step-up result
        // handler receives that route.
        val route = navBackStackEntry.toRoute<ODPExternalAccountOnboardingRoute.TermsAndAgreements>()
        // Remembering the creator keeps the creation callback given to hiltViewModel the same
        // across recompositions.
        val callback = remember { TermsAndAgreementsViewModelCreator }
        val viewModel: TermsAndAgreementsScreenViewModelImpl = hiltViewModel(creationCallback = callback)
        // The same flag instance goes to both the step-up callback and the consent handler, so a
        // value written by one is read by the other.
        val applicationProcessingItemRecord = rememberSaveableBooleanRef()
        // Step-up authentication launcher
        val composableAuthLauncher = currentActivity()
            .let { it as? BottomNavigatorProvider }
            .let { provider ->
                val stepUpAuthCallback = TermsActivityResultHandler(
                    navProvider = provider,
                    tag = tag,
                    termsAndAgreementsViewModel = viewModel,
                    ssnVerificationConsent = applicationProcessingItemRecord,
                    route = route,
                )
                // The result handler may receive a null provider, because the as? cast gives null
                // when the current activity is not a BottomNavigatorProvider.
                StepUpAuthActivity.createComposableLauncher(stepUpAuthCallback)
            }
        // The flow is collected only while the lifecycle is at least started.
        val isOnboarding by viewModel.isOnboarding.collectAsStateWithLifecycle()
        // Progress comes from this step's entry in the step enum, and closing the screen calls
        // onOnboardingDismissed.
        ThemedExternalAccountOnboardingRouteScreen(
            progressFloat = ODPExternalAccountOnboardingStep.TERMS_AND_AGREEMENTS.getProgress(),
            navController = navController,
            onDone = onDone,
            customOnClose = onOnboardingDismissed,
        ) {
            // Keyed on navController, so the failure callback is rebuilt only when the controller
            // changes.
            val onFailed = remember(navController) { KycFailureHandler(navController) }
            // The analytics wrapper and the three handlers other than onFailed are created anew on
            // each recomposition.
            TermsAndAgreementsScreen(
                modifier = modifier,
                isLoading = isOnboarding,
                termsAndAgreementsViewModel = viewModel,
                eventTracking = TermsAndAgreementsAnalytics(analytics),
                onContinueClicked = SsnConsentHandler(applicationProcessingItemRecord, composableAuthLauncher),
                onEnrollmentSuccess = OnboardingSuccessHandler(activity, clairEntryPoint, navController, onDone),
                onEnrollmentFailed = onFailed,
            )
        }
    }
}
