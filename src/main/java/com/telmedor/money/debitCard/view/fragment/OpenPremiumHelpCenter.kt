/*
 * Serves as a click callback that opens the premium help center URL in the onboarding web view
 * route. While the URL state is null, the tap does nothing.
 */
package com.telmedor.money.debitCard.view.fragment

import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ExpandedOnboardingRoute

internal class OpenPremiumHelpCenter(
    private val premiumHelpCenterState: State<String?>,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        premiumHelpCenterState.value?.let {
            navController.navigate(ExpandedOnboardingRoute.WebView(it))
        }
    }
}
