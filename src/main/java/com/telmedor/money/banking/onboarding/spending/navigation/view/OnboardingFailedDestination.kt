/*
 * Shows the shared onboarding failure screen as the destination for the failed route. The failure
 * status comes from the typed route arguments. Screen analytics use the failure events of the
 * tracking package, and pressing continue ends onboarding through the finished callback.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.telmedor.money.banking.analytics.spendingOnboarding.SpendingOnboardingEventPackage
import com.telmedor.money.banking.onboarding.common.view.screen.OnboardingFailureScreen
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute

internal class OnboardingFailedDestination(
    private val eventTracking: SpendingOnboardingEventPackage,
    private val onFinishedOnboarding: (isEligibleForGSA: Boolean) -> Unit
) {

    @Composable
    operator fun AnimatedContentScope.invoke(
        backStackEntry: NavBackStackEntry
    ) {
        // The status is decoded from this entry's route arguments on each composition.
        val status = backStackEntry.toRoute<SpendingOnboardingRoute.OnboardingFailed>().failureStatus

        OnboardingFailureScreen(
            status = status,
            onContinuePressed = { onFinishedOnboarding(false) },
            eventTracking = eventTracking.failureScreenEvents
        )
    }
}
