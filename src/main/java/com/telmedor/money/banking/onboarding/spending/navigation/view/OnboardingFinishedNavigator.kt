/*
 * Navigates to the finished route, using the ViewModel's confirmed mailing address and estimated
 * card arrival as they are at the moment of the call.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import androidx.navigation.NavHostController

import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

/**
 * Navigates to the finished screen from the onboarding flow ViewModel state.
 */
internal class OnboardingFinishedNavigator(
    private val onboardingViewModel: SpendingOnboardingFlowViewModel,
    private val navController: NavHostController,
) : () -> Unit {

    override fun invoke() {
        // No popUpTo or launchSingleTop is set, so the finished screen is pushed on top of the
        // existing back stack.
        navController.navigate(
            SpendingOnboardingRoute.OnboardingFinished(
                onboardingViewModel.confirmedMailingAddress,
                onboardingViewModel.estimatedCardArrival,
            )
        )
    }
}
