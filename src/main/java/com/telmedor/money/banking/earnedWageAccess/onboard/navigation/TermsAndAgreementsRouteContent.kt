/*
 * Hosts the terms and agreements step of the external account onboarding flow. It decodes the
 * typed route, obtains a Hilt view model through an assisted factory, and builds a step-up
 * authentication launcher. That launcher's result handler shares a remembered Boolean ref with the
 * screen content. The screen itself is delegated to ThemedExternalAccountOnboardingRouteContent,
 * which receives the view model, the onboarding state, analytics, the launcher and the Clair
 * settings, all inside a themed frame showing this step's progress.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import kotlin.jvm.internal.Ref
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute

import com.dallenex.clairwebview.ClairOnboardingType
import com.telmedor.android.extensions.currentActivity
import com.telmedor.android.extensions.getActivity
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.ODPExternalAccountOnboardingStep
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl

/**
 * clairOnboardingType is a function, so the type is passed on unevaluated and read only when the
 * content calls it.
 */
internal class TermsAndAgreementsRouteContent(
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onOnboardingDismissed: () -> Boolean,
    private val tag: String,
    private val modifier: Modifier,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
    private val clairOnboardingType: () -> ClairOnboardingType,
    private val clairEntryPoint: ClairEntryPoint?
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        val activity = LocalContext.current.getActivity()
        val navBackStackEntry =
            entry.toRoute<ODPExternalAccountOnboardingRoute.TermsAndAgreements>()
        // hiltViewModel scopes the view model to the current ViewModelStoreOwner, here the back
        // stack entry, so the same instance survives recomposition; creation goes through the
        // Factory via TermsAndAgreementsViewModelCreator.
        val termsAndAgreementsViewModel =
            hiltViewModel<TermsAndAgreementsScreenViewModelImpl, TermsAndAgreementsScreenViewModelImpl.Factory>(
                creationCallback = TermsAndAgreementsViewModelCreator
            )
        // Shared between the step-up callback and the screen content.
        val addCard = remember { Ref.BooleanRef() }
        val currentActivity = currentActivity()
        // This is null when the activity does not implement BottomNavigatorProvider, and the
        // handler then receives a null navProvider.
        val bottomNavigatorProvider = currentActivity as? BottomNavigatorProvider
        val addCardStepUpLauncher = StepUpAuthActivity.createComposableLauncher(
            AddCardStepUpResultHandler(
                navProvider = bottomNavigatorProvider,
                tag = tag,
                termsAndAgreementsViewModel = termsAndAgreementsViewModel,
                ssnVerificationConsent = addCard,
                route = navBackStackEntry,
            )
        )
        // The State object, not its value, goes to the content, so reads happen there; collection
        // runs only while the lifecycle is at least STARTED.
        val isOnboarding = termsAndAgreementsViewModel.isOnboarding.collectAsStateWithLifecycle()
        ThemedExternalAccountOnboardingRouteScreen(
            progressFloat = ODPExternalAccountOnboardingStep.TERMS_AND_AGREEMENTS.getProgress(),
            customOnClose = onOnboardingDismissed,
            onDone = onDone,
            navController = navController
        ) {
            // A new content object is built each time this lambda runs, and its invoke draws the
            // screen within the themed frame.
            with(ThemedExternalAccountOnboardingRouteContent(
                modifier = modifier,
                termsAndAgreementsViewModel = termsAndAgreementsViewModel,
                navController = navController,
                isOnboardingState = isOnboarding,
                analytics = analytics,
                ssnVerificationConsent = addCard,
                addCardStepUpLauncher = addCardStepUpLauncher,
                activity = activity,
                clairOnboardingType = clairOnboardingType,
                clairEntryPoint = clairEntryPoint,
                onDone = onDone
            )) { invoke() }
        }
    }
}
