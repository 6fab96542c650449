/*
 * Opens the premium help-center URL in the onboarding WebView route. The State is read on each
 * call, and nothing happens while it holds null.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.compose.runtime.State
import androidx.navigation.NavHostController

class OpenPremiumHelpCenterAction(
    private val premiumHelpCenter: State<String?>,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        premiumHelpCenter.value?.let {
            navController.navigate(route = ExpandedOnboardingRoute.WebView(it))
        }
    }
}
