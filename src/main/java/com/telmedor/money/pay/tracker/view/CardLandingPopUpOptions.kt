/*
 * Pop option that OnboardingSuccessNavigator applies when it navigates onward from onboarding.
 */
package com.telmedor.money.pay.tracker.view

import androidx.navigation.NavOptionsBuilder
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute

/** Pops back to the spending-onboarding landing inclusively. */
internal object CardLandingPopUpOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(nav: NavOptionsBuilder) {
        // Inclusive, so the landing screen itself is also removed.
        nav.popUpTo(SpendingOnboardingRoute.OnboardingLandingScreen, InclusivePopUpForCard)
    }
}
