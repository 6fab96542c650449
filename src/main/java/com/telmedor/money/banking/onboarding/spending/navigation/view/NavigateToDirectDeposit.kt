/*
 * A function object that navigates to the direct deposit subgraph, with PopUpToLandingOptions
 * trimming the back stack to the onboarding landing screen.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import androidx.navigation.NavHostController
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute

internal class NavigateToDirectDeposit(
    private val navController: NavHostController,
) : Function0<Unit> {
    override fun invoke(): Unit = navController.navigate(SpendingOnboardingRoute.DirectDepositSubgraph, PopUpToLandingOptions)
}
