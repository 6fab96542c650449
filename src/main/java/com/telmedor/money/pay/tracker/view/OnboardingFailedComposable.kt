/*
 * Builds the navigation destination content for the failed onboarding step. It decodes the
 * OnboardingFailed route from the back stack entry and maps the route's failure status to display
 * data. It then hosts FailedScreenContent inside the themed onboarding shell. Dependencies arrive
 * through the constructor, while the back stack entry and animation scope arrive with each
 * invocation.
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
import com.telmedor.money.banking.view.FailureStatusUIData

public class OnboardingFailedComposable(
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onOnboardingDismissed: () -> Boolean,
    private val modifier: Modifier,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl
) {

    @Composable
    public operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        // toRoute rebuilds the typed route from the arguments stored in the entry. Its
        // failureStatus feeds both the UI data below and the status handed to the screen.
        val route: ODPExternalAccountOnboardingRoute.OnboardingFailed =
            it.toRoute<ODPExternalAccountOnboardingRoute.OnboardingFailed>()
        val statusUIData: FailureStatusUIData = getFailureStatusUIExternalODP(route.failureStatus)
        // The same onDone goes to both the shell and the content, so finishing from either one
        // reaches one callback. The screenContent lambda passes its receiver as the ColumnScope
        // that FailedScreenContent expects.
        ThemedExternalAccountOnboardingRouteScreen(
            null,
            false,
            false,
            navController = navController,
            onDone = onDone,
            customOnClose = onOnboardingDismissed,
            screenContent = {
                FailedScreenContent(
                    modifier = modifier,
                    statusUIData = statusUIData,
                    route = route,
                    onDone = onDone,
                    analytics = analytics
                )(this)
            })
    }
}
