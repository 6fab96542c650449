/*
 * Pop option for the pending-route navigation, which clears the stack through the landing screen.
 */
package com.telmedor.money.pay.tracker.view

import androidx.navigation.NavOptionsBuilder
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute

/** Pops back to the spending-onboarding landing inclusively. */
internal object LandingPopUpOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(nav: NavOptionsBuilder) {
        // Same effect as CardLandingPopUpOptions, with the inclusive flag set inline.
        nav.popUpTo(SpendingOnboardingRoute.OnboardingLandingScreen) { inclusive = true }
    }
}
