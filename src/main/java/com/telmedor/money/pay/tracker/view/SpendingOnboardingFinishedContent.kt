/*
 * Draws the final spending-onboarding screen for a navigation destination. Each invocation decodes
 * the OnboardingFinished route arguments and collects the post-onboarding details and Clair widget
 * URL as Compose state. It also decides whether the Google Wallet (TapAndPay) step still applies.
 * These values build the success items, which SpendingOnboardingSuccessContent renders inside the
 * themed onboarding scaffold with the constructor's callbacks.
 */
package com.telmedor.money.pay.tracker.view

import android.util.Log
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute

import com.google.android.gms.tapandpay.TapAndPay
import com.telmedor.android.extensions.currentActivity
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.theme.Palette
import com.telmedor.money.banking.analytics.spendingOnboarding.SpendingOnboardingEventPackage
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.navigation.view.ThemedSpendingOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.navigation.view.buildOnboardingSuccessItems
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

class SpendingOnboardingFinishedContent(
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
        backStackEntry: NavBackStackEntry,
    ) {
        // The mailing address and estimated arrival come from the arguments stored in the back
        // stack entry by the navigation call.
        val route = backStackEntry.toRoute<SpendingOnboardingRoute.OnboardingFinished>()
        val details by onboardingViewModel.postOnboardingDetails.collectAsStateWithLifecycle()
        // The flag survives recompositions, starts false, and in this code only becomes true when
        // no TapAndPay client exists.
        var tapAndPayOnboardingComplete by remember { mutableStateOf(false) }
        // While details is null, the user counts as not EWA-eligible, so the success content
        // treats Clair as not connected.
        val isClairConnected = details?.isEWAEligible == true
        val clairWidgetUrl = ewaOnboardingViewModel.clairWidgetUrl.collectAsState()
        val currentActivity = currentActivity()
        // Created once because remember has no keys; if currentActivity() is null here, the client
        // stays null even after an activity appears.
        val tapAndPayClient = remember {
            @Suppress("REDUNDANT_ELSE_IN_WHEN")
            when {
                null != currentActivity -> TapAndPay.getClient(currentActivity)
                else -> null
            }
        }
        // Without a TapAndPay client the Google Wallet step is skipped.
        LaunchedEffect(tapAndPayClient) {
            // The effect is keyed on the client, so this check runs on entry, and a non-null
            // client leaves the flag false.
            if (null == tapAndPayClient) {
                Log.d(tag, "Not supported to TapAndPay, skipping Google Wallet step")
                tapAndPayOnboardingComplete = true
            }
        }
        // The list is rebuilt on every recomposition, so setting the TapAndPay flag updates it;
        // null details pass a null pay split.
        val addCardItems = buildOnboardingSuccessItems(
            route.mailingAddress,
            route.estimatedCardArrival,
            tapAndPayOnboardingComplete,
            details?.spendingAccountPaySplit,
        )

        ThemedSpendingOnboardingRoute(
            navController,
            onDone,
            ewaOnboardingViewModel,
            launchClairMaybe,
            Palette.DINO_KALE,
            AppTopBarColors.DinoKale,
            false,
            false,
        ) {
            // The same navController, onDone and launchClairMaybe also go to the surrounding
            // ThemedSpendingOnboardingRoute.
            SpendingOnboardingSuccessContent(
                launchClairOnComplete = launchClairOnComplete,
                isEWAEligible = isClairConnected,
                successItems = addCardItems,
                eventTracking = eventTracking,
                launchClairMaybe = launchClairMaybe,
                clairWidgetUrl = clairWidgetUrl,
                navController = navController,
                onDone = onDone,
                onFinishedOnboarding = onFinishedOnboarding,
            )
        }
    }
}
