/*
 * Sends the user to the failed-onboarding screen with the failure status, removing the landing
 * screen and everything above it from the back stack.
 */
package com.telmedor.money.pay.tracker.view

import androidx.navigation.NavHostController
import com.telmedor.money.banking.onboarding.common.model.KycOnboardingFailureStatus
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute

internal class OnboardingFailureNavigator(
    private val navController: NavHostController,
) : (KycOnboardingFailureStatus) -> Unit {
    override fun invoke(status: KycOnboardingFailureStatus) {
        navController.navigate(
            SpendingOnboardingRoute.OnboardingFailed(status),
            FailureLandingPopUpOptions,
        )
    }
}
