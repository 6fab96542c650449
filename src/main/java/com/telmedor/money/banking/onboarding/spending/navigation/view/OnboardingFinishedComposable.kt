/*
 * Renders the last success screen of spending onboarding. It draws on the OnboardingFinished
 * route's address and card arrival, the view model's post-onboarding details, and a check of the
 * tap-and-pay client. If the client's environment lookup fails, a remembered flag is set and the
 * success items are rebuilt with didAddToGooglePay true. Back presses are swallowed, and the
 * continue action is delegated to OnboardingCompleteAction with the Clair URL and EWA eligibility.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import android.util.Log

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute

import com.google.android.gms.tapandpay.TapAndPay
import com.telmedor.android.extensions.currentActivity
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.theme.Palette
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.banking.analytics.spendingOnboarding.SpendingOnboardingEventPackage
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel
import com.telmedor.money.banking.success.view.screens.SuccessScreen

internal class OnboardingFinishedComposable(
    private val onboardingViewModel: SpendingOnboardingFlowViewModel,
    private val ewaOnboardingViewModel: EarnedWageAccessOnboardingViewModel,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val launchClairMaybe: (String?, ClairEntryPoint) -> Unit,
    private val tag: String,
    private val launchClairOnComplete: Boolean,
    private val eventTracking: SpendingOnboardingEventPackage,
    private val onFinishedOnboarding: (Boolean) -> Unit,
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Reads the typed OnboardingFinished arguments, which supply mailingAddress and
        // estimatedCardArrival for the success items.
        val route = navBackStackEntry.toRoute<SpendingOnboardingRoute.OnboardingFinished>()
        val upcomingAccountState = onboardingViewModel.postOnboardingDetails.collectAsStateWithLifecycle()
        // The flag survives recomposition, starts false and changes only in the failure listener
        // below.
        val userHasSeenGTP = remember { mutableStateOf(false) }
        // Treats both missing details and a missing flag as not eligible.
        val isEligibleForEWA = upcomingAccountState.value?.isEWAEligible == true
        val clairWidgetUrl = ewaOnboardingViewModel.clairWidgetUrl.collectAsState()
        val context = currentActivity()
        // The client is created once and is null when no activity is found, in which case the
        // effect below does nothing.
        val tapAndPayClient = remember { context?.let { TapAndPay.getClient(it) } }

        // Keyed on the client, so the listeners attach once for each client instance.
        LaunchedEffect(tapAndPayClient) {
            // A successful lookup only logs; a failure sets the flag, which recomposes the screen.
            tapAndPayClient?.let { client ->
                client.environment.addOnSuccessListener { env ->
                    Log.v(tag, "getTapAndPayClient - Available: $env")
                }.addOnFailureListener { e ->
                    userHasSeenGTP.value = true
                    Log.e(tag, "getTapAndPayClient onFailure - Unavailable: ${e.message}")
                }
            }
        }
        with(route) {
            val successItems = buildOnboardingSuccessItems(
                mailingAddress = mailingAddress,
                expectedArrival = estimatedCardArrival,
                didAddToGooglePay = userHasSeenGTP.value,
                paySplit = upcomingAccountState.value?.spendingAccountPaySplit
            )
            ThemedSpendingOnboardingRoute(
                navController = navController,
                onDone = onDone,
                ewaOnboardingViewModel = ewaOnboardingViewModel,
                launchClairMaybe = launchClairMaybe,
                palette = Palette.DINO_KALE,
                appTopBarColorsProvider = AppTopBarColors.DinoKale,
                showBack = false,
                showClose = false
            ) {
                // The empty enabled handler consumes back presses, so the user cannot step back
                // into the finished flow.
                BackHandler(true) { }
                // && binds tighter than ||, so launchClairOnComplete alone enables continue.
                // Otherwise EWA eligibility is needed with the consolidated flag off. For example,
                // false, eligible and flag on gives false.
                SuccessScreen(
                    successItems = successItems,
                    canContinue = launchClairOnComplete || isEligibleForEWA && !WalletFeatureFlags.FLAG_ODP_CONSOLIDATED.isActive(),
                    eventTracking = eventTracking.successScreenEvents
                ) {
                    // Builds the action object each time the continue lambda runs and invokes it
                    // immediately.
                    OnboardingCompleteAction(
                        launchClairOnComplete,
                        launchClairMaybe,
                        clairWidgetUrl,
                        navController,
                        onDone,
                        onFinishedOnboarding,
                        isEligibleForEWA
                    )()
                }
            }
        }
    }
}
