/*
 * Serves as the root destination of an expanded onboarding graph. Each invoke fires onStart, turns
 * four view-model flows into lifecycle-aware State, and renders EarnedWageAccessOnboardingContent
 * inside ThemedExpandedOnboardingRoute. While it stays composed, it also keeps an activity
 * back-press callback that calls onOnboardingDismissed, and registers it again whenever the widget
 * url or the onboarding state changes.
 */
package com.telmedor.money.pay.tracker.view

import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.telmedor.android.extensions.getActivity
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExpandedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel

/**
 * Entry route of the expanded Earned Wage Access onboarding navigation graph.
 */
class EarnedWageAccessOnboardingRouteComposable(
    private val onStart: () -> Unit,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val odpOnboardingType: OdpOnboardingType,
    private val onOnboardingDismissed: () -> Boolean,
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val tag: String,
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    private val modifier: Modifier
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        region: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // onStart is wrapped in LaunchedOnce instead of being called in the body, which would run
        // it again on every recomposition.
        LaunchedOnce { onStart() }

        val context = LocalContext.current
        // getActivity may return null, and then no back callback is registered below.
        val activity = context.getActivity()
        // These States are passed on without reading .value, so the content composable reads them
        // itself.
        val onBoardingState = viewModel.earnedWageAccessOnboardingState.collectAsStateWithLifecycle()
        val offeringUIDetails = viewModel.offeringDetails.collectAsStateWithLifecycle()
        val premiumHelpCenterUrl = viewModel.premiumHelpCenterUrl.collectAsStateWithLifecycle()
        // The url is read only as an effect key, so a new url registers the back handler again.
        val url = viewModel.clairWidgetUrl.collectAsStateWithLifecycle()

        // Restarts whenever the widget url or the onboarding state changes.
        DisposableEffect(url.value, onBoardingState.value) {
            Log.d(tag, "register back press handler")
            // The callback is enabled from the start, and the dispatcher gives back presses to the
            // most recently added enabled callback first.
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Log.d(tag, "back pressed ewa onboarding dismissal")
                    // It removes itself before dismissing, so a further back press goes to the
                    // dispatcher's other handlers until a key change registers a new callback.
                    remove()
                    // The Boolean returned here is ignored.
                    onOnboardingDismissed()
                }
            }
            activity?.onBackPressedDispatcher?.addCallback(callback)
            // Without this step, each key change would stack another handler; with it, at most one
            // stays registered.
            onDispose { callback.remove() }
        }

        // customOnClose gets the same onOnboardingDismissed lambda that the back handler calls.
        ThemedExpandedOnboardingRoute(
            navController = navController,
            onDone = onDone,
            isRoot = true,
            customOnClose = onOnboardingDismissed,
        ) {
            EarnedWageAccessOnboardingContent(
                modifier = modifier,
                navController = navController,
                scaffoldViewModel = scaffoldViewModel,
                analytics = earnedWageAccessAnalytics,
                onboardingUI = offeringUIDetails,
                premiumHelpCenter = premiumHelpCenterUrl,
                onboardingState = onBoardingState
            )
        }
    }
}
