/*
 * Shows the onboarding failure screen for the status carried in the route and, when the user
 * continues, reports onboarding as finished without success.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.telmedor.money.banking.analytics.spendingOnboarding.SpendingOnboardingEventPackage
import com.telmedor.money.banking.onboarding.common.view.screen.OnboardingFailureScreen
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute

internal class OnboardingFailedRouteContent(
    private val eventTracking: SpendingOnboardingEventPackage,
    private val onFinishedOnboarding: (success: Boolean) -> Unit,
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, it: NavBackStackEntry) {
        val route = it.toRoute<SpendingOnboardingRoute.OnboardingFailed>()
        // Continue always passes false to onFinishedOnboarding; this destination does not navigate
        // by itself, so leaving the failure screen is up to whoever supplied that callback.
        OnboardingFailureScreen(
            status = route.failureStatus,
            eventTracking = eventTracking.failureScreenEvents,
            onContinuePressed = {
                onFinishedOnboarding(false)
            }
        )
    }
}
