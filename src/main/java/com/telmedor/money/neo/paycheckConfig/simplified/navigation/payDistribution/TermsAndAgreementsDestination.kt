/*
 * Renders the terms-and-agreements step of the external account onboarding flow inside a themed
 * route screen that shows this step's progress and receives the done and close handlers. It
 * decodes the typed route from the back stack entry, obtains a Hilt view model and builds a
 * step-up authentication launcher. The launcher's result handler receives the view model, the tag,
 * the decoded route and a saveable consent flag. The continue action goes to a consent callback
 * that holds the same flag and the launcher. Enrollment success goes to a callback holding the
 * activity, the entry point, the nav controller and onDone. Enrollment failure goes to a callback
 * holding only the nav controller.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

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
import com.telmedor.compose.runtime.rememberSaveableBooleanRef
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExternalAccountOnboardingRouteScreen
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.ODPExternalAccountOnboardingStep
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.common.view.screen.TermsAndAgreementsScreen
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl

class TermsAndAgreementsDestination(
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onOnboardingDismissed: () -> Boolean,
    private val tag: String,
    private val modifier: Modifier,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
    private val clairEntryPoint: ClairEntryPoint
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // toRoute reads this entry's arguments into the TermsAndAgreements route type, so the
        // entry must belong to that destination.
        val term =
            backStackEntry.toRoute<ODPExternalAccountOnboardingRoute.TermsAndAgreements>()
        val context = LocalContext.current
        val activity = context.getActivity()
        // The creation callback is remembered once, so the same creator is passed on every
        // recomposition; by default the view model is scoped to the current back stack entry.
        val viewModel: TermsAndAgreementsScreenViewModelImpl = hiltViewModel(
            creationCallback = remember { TermsViewModelCreator }
        )
        // Consent flag shared between the step-up result handler and the consent handler.
        val ssnVerificationConsent = rememberSaveableBooleanRef()
        val hostActivity = currentActivity()
        // Null when the host activity doesn't implement BottomNavigatorProvider; the result
        // handler receives that null as is.
        val bottomNavigatorProvider = hostActivity as? BottomNavigatorProvider
        // The handler is built from the view model, tag, decoded route and consent flag, and the
        // resulting launcher is handed to the continue callback below.
        val stepUpAuthLauncher =
            StepUpAuthActivity.createComposableLauncher(
                ExternalAccountResultHandler(
                    bottomNavigatorProvider,
                    tag,
                    viewModel,
                    ssnVerificationConsent,
                    term
                )
            )
        // Collection runs only while the lifecycle is at least STARTED, and the value drives the
        // screen's loading state.
        val isOnboarding by viewModel.isOnboarding.collectAsStateWithLifecycle()

        ThemedExternalAccountOnboardingRouteScreen(
            ODPExternalAccountOnboardingStep.TERMS_AND_AGREEMENTS.getProgress(),
            navController = navController,
            onDone = onDone,
            customOnClose = onOnboardingDismissed,
        ) {
            TermsAndAgreementsScreen(
                modifier = modifier,
                isLoading = isOnboarding,
                termsAndAgreementsViewModel = viewModel,
                eventTracking = TermsAnalyticsEvents(analytics),
                onContinueClicked = SsnConsentCallback(
                    ssnVerificationConsent,
                    stepUpAuthLauncher
                ),
                onEnrollmentSuccess = ClairSuccessCallback(
                    activity,
                    clairEntryPoint,
                    navController,
                    onDone
                ),
                onEnrollmentFailed = remember(navController) { KycFailureCallback(navController) }
            )
        }
    }
}
