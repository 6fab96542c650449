package com.telmedor.money.pay.tracker.view

import androidx.navigation.NavOptionsBuilder
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute

/** Failure exit pops back to the spending-onboarding landing inclusively. */
internal object FailureLandingPopUpOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(nav: NavOptionsBuilder) {
        // With the landing removed too, Back from the failure screen cannot return to the
        // onboarding landing.
        nav.popUpTo(SpendingOnboardingRoute.OnboardingLandingScreen, InclusivePopUpForFailure)
    }
}
