/*
 * A shared nav options block that pops the back stack up to the onboarding landing screen, with
 * PopUpToInclusive as the popUpTo configuration.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import androidx.navigation.NavOptionsBuilder
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute

internal object PopUpToLandingOptions : Function1<NavOptionsBuilder, Unit> {
    /**
     * As a singleton, one instance serves every navigate call that uses it.
     */
    override fun invoke(navOptionsBuilder: NavOptionsBuilder): Unit =
        navOptionsBuilder
            .run { popUpTo(SpendingOnboardingRoute.OnboardingLandingScreen, PopUpToInclusive) }
}
