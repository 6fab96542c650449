/*
 * Shows the failure step of the external account onboarding flow when it is called as a navigation
 * destination. It reads the failure status from the back stack entry's typed route and turns it
 * into display data. It then shows the failure screen inside the themed onboarding wrapper, with
 * the title and back button hidden. Screen views and continue taps go to analytics. Continuing and
 * finishing both call onDone, and closing is handled by onOnboardingDismissed.
 */
package com.telmedor.money.debitCard.view.fragment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExternalAccountOnboardingRouteScreen
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.view.getFailureStatusUIExternalODP
import com.telmedor.money.banking.onboarding.common.view.screen.OnboardingFailureScreen
import com.telmedor.money.banking.onboarding.common.view.screen.OnboardingFailureScreenEvents

/**
 * The caller supplies the navigation controller, callbacks and analytics, and they are reused on
 * every composition.
 */
class OnboardingFailedDestination(
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onOnboardingDismissed: () -> Boolean,
    private val modifier: Modifier,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // This decodes the arguments stored in the entry, so it expects an entry that belongs to
        // the OnboardingFailed destination.
        val failedRoute = navBackStackEntry.toRoute<ODPExternalAccountOnboardingRoute.OnboardingFailed>()
        // The same failureStatus also goes to the screen as status below, so the display data and
        // the raw status always match.
        val failure = getFailureStatusUIExternalODP(failedRoute.failureStatus)

        // onOnboardingDismissed already returns a Boolean, so it is passed on unchanged as the
        // close handler.
        ThemedExternalAccountOnboardingRouteScreen(
            showTitle = false,
            backVisible = false,
            navController = navController,
            onDone = onDone,
            customOnClose = onOnboardingDismissed
        ) {
            OnboardingFailureScreen(
                modifier = modifier,
                statusUIData = failure,
                status = failedRoute.failureStatus,
                eventTracking = object : OnboardingFailureScreenEvents {
                    // The reason string comes from the failure screen and is sent to analytics as
                    // it is.
                    override fun onAppear(failureReason: String) {
                        analytics.viewFailureScreen(failureReason)
                    }

                    // This only records the tap; the actual navigation happens through
                    // onContinuePressed.
                    override fun tapContinue() {
                        analytics.tapPrimaryCTAFailureScreen()
                    }
                },
                onContinuePressed = onDone
            )
        }
    }
}
