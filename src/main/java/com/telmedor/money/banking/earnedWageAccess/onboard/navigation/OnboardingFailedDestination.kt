/*
 * Shows the failure step of the external-account onboarding flow. Each time `invoke` composes, it
 * reads the failure status from the back-stack entry's typed route and maps it to display data. It
 * then shows the shared failure screen inside the themed onboarding wrapper, with the title and
 * back button hidden. When the screen appears and when continue is tapped, analytics is told, and
 * the continue action finishes the flow through `onDone`.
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
 * The constructor values are captured and read on every composition of `invoke`; `modifier` goes
 * to the failure screen, not to the wrapper.
 */
internal class OnboardingFailedDestination(
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onOnboardingDismissed: () -> Boolean,
    private val modifier: Modifier,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // `toRoute` rebuilds the `OnboardingFailed` arguments from the entry, and the same
        // `failureStatus` feeds both the mapped UI data and the raw `status` parameter.
        val route = entry.toRoute<ODPExternalAccountOnboardingRoute.OnboardingFailed>()
        val failureStatusUIExternalODP = getFailureStatusUIExternalODP(route.failureStatus)

        // Close actions go to `onOnboardingDismissed` through `customOnClose`, and the wrapper
        // decides what its Boolean result means.
        ThemedExternalAccountOnboardingRouteScreen(
            showTitle = false,
            backVisible = false,
            navController = navController,
            onDone = onDone,
            customOnClose = onOnboardingDismissed,
        ) {
            OnboardingFailureScreen(
                modifier = modifier,
                statusUIData = failureStatusUIExternalODP,
                status = route.failureStatus,
                eventTracking =
                    object : OnboardingFailureScreenEvents {
                        // `failureReason` comes from `OnboardingFailureScreen` itself, not from
                        // the route.
                        override fun onAppear(failureReason: String) {
                            analytics.viewFailureScreen(failureReason)
                        }

                        override fun tapContinue() {
                            analytics.tapPrimaryCTAFailureScreen()
                        }
                    },
                onContinuePressed = { onDone() },
            )
        }
    }
}
