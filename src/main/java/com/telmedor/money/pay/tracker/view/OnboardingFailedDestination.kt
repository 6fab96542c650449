/*
 * Renders the onboarding-failed navigation destination as a composable function object that takes
 * the animated content scope and the back stack entry. It decodes the typed route from the entry
 * and maps its failure status to UI data. It then shows the failure content inside the themed
 * onboarding frame, with the title and back button hidden. The same onDone callback goes to both
 * the frame and the content.
 */
package com.telmedor.money.pay.tracker.view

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

internal class OnboardingFailedDestination(
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onOnboardingDismissed: () -> Boolean,
    private val modifier: Modifier,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // toRoute rebuilds the OnboardingFailed route from the entry's arguments, so this
        // destination must be registered for that route type.
        val route = backStackEntry.toRoute<ODPExternalAccountOnboardingRoute.OnboardingFailed>()
        val statusUIData = getFailureStatusUIExternalODP(route.failureStatus)
        ThemedExternalAccountOnboardingRouteScreen(
            showTitle = false,
            backVisible = false,
            navController = navController,
            onDone = onDone,
            customOnClose = onOnboardingDismissed
        ) {
            // A new content object is built on each recomposition of this lambda. Its receiver is
            // passed as the ColumnScope argument.
            OnboardingFailedScreenContent(
                        modifier = modifier,
                        statusUIData = statusUIData,
                        route = route,
                        onDone = onDone,
                        analytics = analytics
                    ).invoke(this)
        }
    }
}
