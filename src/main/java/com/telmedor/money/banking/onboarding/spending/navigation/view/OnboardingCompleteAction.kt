/*
 * Finishes spending onboarding as a no-argument action whose inputs are captured when it is built.
 * With launchClairOnComplete set, it opens Clair with the current widget URL and leaves the
 * onboarding screens. Otherwise it reports completion to the caller along with the earned wage
 * access eligibility.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute

internal class OnboardingCompleteAction(
    private val launchClairOnComplete: Boolean,
    private val launchClairMaybe: (String?, ClairEntryPoint) -> Unit,
    private val clairWidgetUrl: State<String?>,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onFinishedOnboarding: (isEligibleForGSA: Boolean) -> Unit,
    private val isEWAEligible: Boolean,
) : () -> Unit {
    override fun invoke() {
        when (launchClairOnComplete) {
            true -> {
                // The URL is read from the State when the action runs, so it may still be null.
                launchClairMaybe(clairWidgetUrl.value, ClairEntryPoint.GSA_ONBOARDING_COMPLETE)
                // popBackStack returns false when the landing screen is not on the back stack, so
                // onDone is the fallback exit.
                if (!navController.popBackStack(SpendingOnboardingRoute.OnboardingLandingScreen, inclusive = true)) {
                    onDone()
                }
            }
            false -> {
                onFinishedOnboarding(isEWAEligible)
            }
        }
    }
}
