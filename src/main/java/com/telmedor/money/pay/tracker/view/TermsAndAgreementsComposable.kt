/*
 * Builds the navigation destination content for the terms and agreements step. Each invocation
 * resolves the host activity and the typed route, and gets a Hilt view model for the terms screen.
 * It also builds a step-up auth launcher whose result handler holds that view model, the route, a
 * tag and a saved boolean flag. It then hosts ThemedExternalAccountOnboardingRouteContent in the
 * themed shell, passing in the same view model, flag and launcher, so the content and the launcher
 * result work on shared objects.
 */
package com.telmedor.money.pay.tracker.view

import androidx.activity.compose.ManagedActivityResultLauncher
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
import com.telmedor.android.extensions.getActivity
import com.telmedor.android.extensions.currentActivity
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.compose.runtime.rememberSaveableBooleanRef
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.TermsAndAgreementsResultHandler
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExternalAccountOnboardingRouteScreen
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.ODPExternalAccountOnboardingStep
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl

public class TermsAndAgreementsComposable(
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onOnboardingDismissed: () -> Boolean,
    private val tag: String,
    private val modifier: Modifier,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
    private val clairEntryPoint: ClairEntryPoint
) {

    @Composable
    public operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        // The activity is taken from the composition's context and handed straight to the content.
        val activity = LocalContext.current.getActivity()
        val route: ODPExternalAccountOnboardingRoute.TermsAndAgreements = it.toRoute<ODPExternalAccountOnboardingRoute.TermsAndAgreements>()
        // hiltViewModel scopes the instance to the current ViewModelStoreOwner, here the back
        // stack entry. The creation callback therefore only runs when no instance exists yet for
        // this entry. A keyless remember keeps one creator reference across recompositions.
        val onboardingScreenViewModelImpl: TermsAndAgreementsScreenViewModelImpl =
            hiltViewModel<TermsAndAgreementsScreenViewModelImpl, TermsAndAgreementsScreenViewModelImpl.Factory>(creationCallback = remember() {
                TermsAndAgreementsViewModelCreator
            })
        // Flag shared between the step-up launcher callback and the screen content
        val isException = rememberSaveableBooleanRef()

        // The safe cast gives the handler null when the current activity is not a
        // BottomNavigatorProvider. The handler therefore has to cope with a missing navigator.
        val launcher =
            StepUpAuthActivity.createComposableLauncher(TermsAndAgreementsResultHandler(
                currentActivity() as? BottomNavigatorProvider,
                tag,
                onboardingScreenViewModelImpl,
                isException,
                route
            ))

        // The isOnboarding flow is collected only while the lifecycle is at least started. The
        // resulting State is passed on as a delegate, so the content reads the latest value.
        val isOnboardingState =
            onboardingScreenViewModelImpl.isOnboarding
                .collectAsStateWithLifecycle()

        // The progress value comes from the TERMS_AND_AGREEMENTS step. Moving this screen to
        // another step means changing that enum entry here.
        ThemedExternalAccountOnboardingRouteScreen(
            progressFloat = ODPExternalAccountOnboardingStep.TERMS_AND_AGREEMENTS.getProgress(),
            navController = navController,
            onDone = onDone,
            customOnClose = onOnboardingDismissed
        ) {
            // The same isException flag and launcher are passed in, so the content sees what the
            // step-up result handler writes. The trailing lambda's receiver is passed as the scope
            // for the content's invoke.
            ThemedExternalAccountOnboardingRouteContent(
                modifier = modifier,
                termsAndAgreementsViewModel = onboardingScreenViewModelImpl,
                navController = navController,
                isOnboardingDelegate = isOnboardingState,
                analytics = analytics,
                ssnVerificationConsent = isException,
                addCardStepUpLauncher = launcher,
                activity = activity,
                clairEntryPoint = clairEntryPoint,
                onDone = onDone
            )(this)
        }
    }
}
