/*
 * Hosts the start step of the expanded onboarding flow. It runs the start callback, collects four
 * state flows from the shared onboarding view model, and sends them to two consumers. A
 * ClairLaunchEffect, built from the state and widget URL holders, runs as a coroutine keyed on
 * their current values. ThemedExpandedOnboardingRouteContent receives the holders along with the
 * navigation, scaffold and analytics objects to draw the screen.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.telmedor.android.extensions.activity
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel

/**
 * Composable destination of the expanded onboarding flow that runs [onStart] once
 * and shows its content inside [ThemedExpandedOnboardingRoute].
 */
internal class OnboardingStartDestination(
    private val onStart: () -> Unit,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val odpOnboardingType: OdpOnboardingType,
    private val onOnboardingDismissed: () -> Boolean,
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val tag: String,
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        LaunchedOnce { onStart() }

        val activity = LocalContext.current.activity
        // The onboarding state and the widget URL are kept as State holders so they can be passed
        // on as holders. They are also read below through delegates to supply the LaunchedEffect
        // keys.
        val stateHolder = viewModel.earnedWageAccessOnboardingState.collectAsStateWithLifecycle()
        // Offering details and the help-center URL are passed on as State holders without being
        // read here. Reading them, and any recomposition that triggers, happens inside the content
        // that uses their values.
        val offeringDetails = viewModel.offeringDetails.collectAsStateWithLifecycle()
        val premiumHelpCenterUrl = viewModel.premiumHelpCenterUrl.collectAsStateWithLifecycle()
        val clairWidgetUrlHolder = viewModel.clairWidgetUrl.collectAsStateWithLifecycle()
        val state by stateHolder
        val clairWidgetUrl by clairWidgetUrlHolder

        // Re-runs whenever the widget URL or the onboarding state changes.
        LaunchedEffect(clairWidgetUrl, state) {
            // Each launch builds a new ClairLaunchEffect from the current holders and invokes it
            // with the effect's CoroutineScope. When either key changes, Compose cancels the
            // running coroutine and launches a new one with a fresh instance.
            ClairLaunchEffect(
                stateHolder,
                clairWidgetUrlHolder,
                activity,
                tag,
                onOnboardingDismissed,
                scaffoldViewModel,
                viewModel,
                odpOnboardingType,
            )(this)
        }

        // onOnboardingDismissed, which returns a Boolean, is passed both as customOnClose here and
        // into ClairLaunchEffect above. Both paths therefore share one dismissal handler.
        ThemedExpandedOnboardingRoute(
            navController,
            onDone,
            true,
            customOnClose = onOnboardingDismissed,
        ) {
            // with makes the content object the receiver, so the no-argument
            // ThemedExpandedOnboardingRoute() inside is called with that object as receiver. That
            // object carries the holders, navigation, scaffold and analytics given here.
            with(ThemedExpandedOnboardingRouteContent(
                modifier = modifier,
                navController = navController,
                scaffoldViewModel = scaffoldViewModel,
                premiumHelpCenterDelegate = premiumHelpCenterUrl,
                onboardingStateDelegate = stateHolder,
                onboardingUIDelegate = offeringDetails,
                analytics = earnedWageAccessAnalytics,
            )) { ThemedExpandedOnboardingRoute() }
        }
    }
}
