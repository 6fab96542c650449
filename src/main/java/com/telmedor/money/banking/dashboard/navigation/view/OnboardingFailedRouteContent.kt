/*
 * Draws the failure screen for external account onboarding from the OnboardingFailed route. It
 * decodes the route from the back stack entry and maps its failure status to UI data. It then
 * places OnboardingFailedContent inside the themed onboarding screen, with no back control and no
 * title. Closing the screen goes through onOnboardingDismissed, and onDone is passed both to the
 * outer screen and to the inner content.
 */
package com.telmedor.money.banking.dashboard.navigation.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExternalAccountOnboardingRouteScreen
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.view.getFailureStatusUIExternalODP

/**
 * Failure screen for external account onboarding, with the back control and title hidden.
 */
internal class OnboardingFailedRouteContent(

    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onOnboardingDismissed: () -> Boolean,
    private val modifier: Modifier,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,

    ) {

    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // The back stack entry must belong to the OnboardingFailed destination, because toRoute
        // rebuilds the route object from that entry's arguments.
        val arguments = navBackStackEntry.toRoute<ODPExternalAccountOnboardingRoute.OnboardingFailed>()
        // The failure status chooses which UI data the content shows.
        val failureUI = getFailureStatusUIExternalODP(arguments.failureStatus)
        // customOnClose receives the Boolean-returning dismiss callback in place of the screen's
        // default close handling.
        ThemedExternalAccountOnboardingRouteScreen(
            backVisible = false,
            showTitle = false,
            navController = navController,
            onDone = onDone,
            customOnClose = onOnboardingDismissed,
        ) {
            // The whole route is passed, not just failureStatus, so the content can read every
            // route argument. this is the receiver scope of the themed screen's content lambda.
            OnboardingFailedContent(
                modifier = modifier,
                statusUIData = failureUI,
                route = arguments,
                onDone = onDone,
                analytics = analytics
            )(this)
        }
    }
}
