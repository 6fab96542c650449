/*
 * Renders the failure step of the external account onboarding flow. It reads the failure status
 * from the typed route and maps it to display data. It then shows the shared failure screen inside
 * the themed onboarding frame. The frame's done action and the continue button both call the same
 * onDone, and the screen's appear and continue events are forwarded to analytics.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute

import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.view.getFailureStatusUIExternalODP
import com.telmedor.money.banking.onboarding.common.view.screen.OnboardingFailureScreen
import com.telmedor.money.banking.onboarding.common.view.screen.OnboardingFailureScreenEvents

/**
 * Serves as a composable destination body; the navigation host calls it with the animation scope
 * and the back stack entry.
 */
internal class OnboardingFailedRouteContent(
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onOnboardingDismissed: () -> Boolean,
    private val modifier: Modifier,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Decodes the typed OnboardingFailed route from the entry's arguments; its failureStatus
        // feeds both the mapped UI data and the raw status passed below.
        val navBackStackEntry =
            entry.toRoute<ODPExternalAccountOnboardingRoute.OnboardingFailed>()
        val failureStatusUI = getFailureStatusUIExternalODP(navBackStackEntry.failureStatus)
        // Passes null progress, where the terms route passes its step's progress value.
        ThemedExternalAccountOnboardingRouteScreen(
            progressFloat = null,
            false,
            false,
            customOnClose = onOnboardingDismissed,
            onDone = onDone,
            navController = navController
        ) {
            OnboardingFailureScreen(
                modifier = modifier,
                statusUIData = failureStatusUI,
                status = navBackStackEntry.failureStatus,
                eventTracking = object : OnboardingFailureScreenEvents {
                    // The failure reason comes from the failure screen and goes to analytics
                    // unchanged.
                    override fun onAppear(failureReason: String) {
                        analytics.viewFailureScreen(failureReason)
                    }

                    override fun tapContinue() {
                        analytics.tapPrimaryCTAFailureScreen()
                    }
                },
                onContinuePressed = { onDone() }
            )
        }
    }
}
