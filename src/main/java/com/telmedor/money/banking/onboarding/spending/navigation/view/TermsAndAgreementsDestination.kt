/*
 * Builds the terms and agreements destination of spending onboarding. On each composition it
 * decodes the typed route from the back stack entry, and it gets a Hilt view model through an
 * assisted factory. It also prepares a step-up auth launcher whose result handler holds that view
 * model, the route and a shared flag. Two effects tie the screen to the EWA view model. The
 * pending route and the view model's onboarding state together decide whether the top bar items
 * are enabled and whether the content shows loading.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.telmedor.android.extensions.currentActivity
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.compose.runtime.rememberSaveableBooleanRef
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.banking.R
import com.telmedor.money.banking.analytics.spendingOnboarding.SpendingOnboardingEventPackage
import com.telmedor.money.banking.domain.entities.onboarding.BankingProductOnboardingSource
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl

/**
 * The constructor holds what stays fixed for the graph, while per-entry data comes from the back
 * stack entry passed to invoke.
 */
@Suppress("LongParameterList")
internal class TermsAndAgreementsDestination(
    private val onboardingSource: BankingProductOnboardingSource,
    private val ewaOnboardingViewModel: EarnedWageAccessOnboardingViewModel,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val launchClairMaybe: (String?, ClairEntryPoint) -> Unit,
    private val tag: String,
    private val eventTracking: SpendingOnboardingEventPackage,
    private val onboardingViewModel: SpendingOnboardingFlowViewModel,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Decodes the typed route from the entry's arguments; only the step-up result handler uses
        // it.
        val route = backStackEntry.toRoute<SpendingOnboardingRoute.TermsAndAgreements>()
        // The creation callback passes onboardingSource into the assisted factory. By default, the
        // view model belongs to the current ViewModelStoreOwner, which inside a NavHost
        // destination is the back stack entry.
        val termsAndAgreementsViewModel =
            hiltViewModel<TermsAndAgreementsScreenViewModelImpl, TermsAndAgreementsScreenViewModelImpl.Factory>(
                creationCallback = TermsAndAgreementsViewModelCreator(onboardingSource),
            )

        // The same object is passed to both the step-up result handler and the content as
        // ssnVerificationConsent.
        val authAlreadyChallenged = rememberSaveableBooleanRef()
        // The activity is cast with as?, so a host that is not a BottomNavigatorProvider gives a
        // null navProvider rather than an exception.
        val authLauncher =
            StepUpAuthActivity
                .createComposableLauncher(
                    AddCardStepUpResultHandler(
                        navProvider = currentActivity() as? BottomNavigatorProvider,
                        tag = tag,
                        termsAndAgreementsViewModel = termsAndAgreementsViewModel,
                        ssnVerificationConsent = authAlreadyChallenged,
                        route = route,
                    ),
                )

        // Collected with lifecycle awareness, so it only collects while the lifecycle is at least
        // STARTED.
        val isOnboarding by termsAndAgreementsViewModel.isOnboarding.collectAsStateWithLifecycle()
        // Null means nothing is pending. This uses plain remember, not a saveable one, so a
        // pending route does not survive recreation of the composition.
        val ewaCompletionRoute = remember { mutableStateOf<SpendingOnboardingRoute?>(null) }

        // Runs once per entry into composition. It resets the EWA view model on leaving, so its
        // state does not carry into another screen.
        DisposableEffect(Unit, EwaDisposeEffect(ewaOnboardingViewModel))
        // Keyed on the pending route. A non-null value refetches the on-demand pay offering, then
        // navigates, then is set back to null; that restarts this effect, which returns early.
        LaunchedEffect(ewaCompletionRoute.value) {
            // The state holder itself is passed, which lets the helper clear it after navigating.
            refetchAndNavigate(ewaOnboardingViewModel, navController, tag, ewaCompletionRoute)
        }

        // A pending route counts as loading while the refetch runs.
        val showingExistingAccounts = ewaCompletionRoute.value != null
        // For example, isOnboarding false with no pending route gives true. Either a true
        // isOnboarding or a pending route makes it false, which disables the items.
        val isTermsTopBarVisible = !isOnboarding && !showingExistingAccounts

        // The title comes from a string resource, and the top bar items follow
        // isTermsTopBarVisible.
        ThemedSpendingOnboardingRoute(
            navController = navController,
            onDone = onDone,
            ewaOnboardingViewModel = ewaOnboardingViewModel,
            launchClairMaybe = launchClairMaybe,
            itemsEnabled = isTermsTopBarVisible,
            title =
                stringResource(
                    id = R.string.spending_onboarding_nav_title_terms_screen,
                ),
        ) {
            // The content is built as an object and then invoked with the trailing lambda's
            // receiver.
            SpendingOnboardingContent(
                isLoading = isOnboarding || showingExistingAccounts,
                termsAndAgreementsViewModel = termsAndAgreementsViewModel,
                eventTracking = eventTracking,
                onboardingViewModel = onboardingViewModel,
                navController = navController,
                ssnVerificationConsent = authAlreadyChallenged,
                addCardStepUpLauncher = authLauncher,
                pendingNextRoute = ewaCompletionRoute,
            )(this)
        }
    }
}
