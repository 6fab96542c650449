/*
 * Composes the spending terms step from its back-stack entry. It decodes the typed route, gets a
 * terms view model built for the onboarding source, and creates the state shared with
 * SpendingOnboardingTermsContent: the consent ref, the step-up launcher and the pending route
 * holder. Its effects then act on what the content writes. A pending route is navigated to and
 * cleared, and the EWA onboarding view model is reset when the destination leaves composition.
 */
package com.telmedor.money.pay.tracker.view

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute

import com.telmedor.android.extensions.currentActivity
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.compose.runtime.rememberSaveableBooleanRef
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.banking.R
import com.telmedor.money.banking.analytics.spendingOnboarding.SpendingOnboardingEventPackage
import com.telmedor.money.banking.domain.entities.onboarding.BankingProductOnboardingSource
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.navigation.view.ThemedSpendingOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl

import kotlin.jvm.internal.Ref

/**
 * Hosts the Terms and Agreements step. Step-up results feed the view model, and forward navigation
 * is deferred through a pending route. (The spending flow's terms destination; the external account
 * flow's is TermsAndAgreementsDestination.)
 */
internal class SpendingTermsAndAgreementsDestination(
    private val onboardingSource: BankingProductOnboardingSource,
    private val ewaOnboardingViewModel: EarnedWageAccessOnboardingViewModel,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val launchClairMaybe: (String?, ClairEntryPoint) -> Unit,
    private val tag: String,
    private val eventTracking: SpendingOnboardingEventPackage,
    private val onboardingViewModel: SpendingOnboardingFlowViewModel
) {
    @Composable
    public fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry): Unit {
        // toRoute rebuilds the typed route from the entry's arguments; the step-up callback
        // captures it for the result handler.
        val termsAndAgreementsRoute: SpendingOnboardingRoute.TermsAndAgreements =
            backStackEntry.toRoute<SpendingOnboardingRoute.TermsAndAgreements>()
        // Keyed on onboardingSource so a new factory callback is made only when the source
        // changes; hiltViewModel uses it only when the view model is first created.
        val creationCallback: (TermsAndAgreementsScreenViewModelImpl.Factory) -> TermsAndAgreementsScreenViewModelImpl =
            remember(onboardingSource) {
                CreateTermsAndAgreementsViewModel(onboardingSource)
            }
        val termsAndAgreementsViewModel: TermsAndAgreementsScreenViewModelImpl =
            hiltViewModel<TermsAndAgreementsScreenViewModelImpl, TermsAndAgreementsScreenViewModelImpl.Factory>(
                creationCallback = creationCallback
            )
        // A single mutable holder kept across recompositions: the consent handler writes it before
        // the step-up, and the result handler reads it afterwards.
        val ssnVerificationConsent: Ref.BooleanRef = rememberSaveableBooleanRef()
        val activity: ComponentActivity? = currentActivity()
        // Null if there is no activity or it doesn't implement BottomNavigatorProvider; the
        // handler receives it either way.
        val bottomNavigatorProvider: BottomNavigatorProvider? = activity as? BottomNavigatorProvider
        // resultCode is nullable; RESULT_OK builds the result handler and calls it at once with
        // the returned Intent, while null or any other code only logs.
        val addCardStepUpLauncher = StepUpAuthActivity.createComposableLauncher { resultCode: Int?, data: Intent? ->
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Log.e(message = "SSN + HDV consent step-up (TermsAndAgreements): auth succeeded... launching add card")
                    TermsAndAgreementsActivityResultHandler(
                        route = termsAndAgreementsRoute,
                        ssnVerificationConsent = ssnVerificationConsent,
                        navProvider = bottomNavigatorProvider,
                        tag = tag,
                        termsAndAgreementsViewModel = termsAndAgreementsViewModel,
                    )(Activity.RESULT_OK, data)
                }
                else -> {
                    Log.e(message = "SSN + HDV consent step-up (TermsAndAgreements): auth result=" + resultCode + ", not launching add card")
                }
            }
            Unit
        }
        val isOnboardingInProcess: State<Boolean> = termsAndAgreementsViewModel.isOnboarding.collectAsStateWithLifecycle()
        // Set by the success navigator in the content; null means no route is waiting.
        val pendingNextRoute: MutableState<SpendingOnboardingRoute?> = remember { mutableStateOf(null) }
        // Keyed on Unit, so the reset happens once, when this destination leaves composition, not
        // on recomposition.
        DisposableEffect(Unit) {
            onDispose {
                ewaOnboardingViewModel.reset()
            }
        }
        // Restarts whenever the pending route changes. For example, when route X is set, it
        // navigates to X and clears the value; that restart sees null and returns early. Clearing
        // also ends the loading state computed below.
        LaunchedEffect(key1 = pendingNextRoute.value) {
            val nextRoute = pendingNextRoute.value ?: return@LaunchedEffect
            navController.navigate(nextRoute)
            pendingNextRoute.value = null
        }
        // Busy while onboarding is running or a route is waiting to be navigated to
        val isLoading: Boolean = if (!isOnboardingInProcess.value && pendingNextRoute.value == null) {
            false
        } else {
            true
        }
        // The back action is shown only when nothing is loading.
        ThemedSpendingOnboardingRoute(navController = navController, onDone = onDone, ewaOnboardingViewModel = ewaOnboardingViewModel, launchClairMaybe = launchClairMaybe, showBack = !isLoading, title = stringResource(id = R.string.spending_onboarding_nav_title_terms_screen), screenContent = {
            with(SpendingOnboardingTermsContent(isLoading, termsAndAgreementsViewModel, eventTracking, onboardingViewModel, navController, ssnVerificationConsent, addCardStepUpLauncher, pendingNextRoute)) {
                Content()
            }
        })
    }
}
