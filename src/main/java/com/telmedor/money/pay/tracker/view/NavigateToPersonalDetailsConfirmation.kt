/*
 * Packages navigation to the PersonalDetailsConfirmation onboarding route as a plain () -> Unit
 * callback bound to one NavHostController.
 */
package com.telmedor.money.pay.tracker.view

import androidx.navigation.NavHostController

import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute

private class NavigateToPersonalDetailsConfirmation(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(SpendingOnboardingRoute.PersonalDetailsConfirmation)
    }
}
