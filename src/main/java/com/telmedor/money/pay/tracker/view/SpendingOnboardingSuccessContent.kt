/*
 * Shows the spending onboarding success screen and chooses what its completion callback does. With
 * launchClairOnComplete set, the callback launches Clair from the onboarding-complete entry point
 * and pops the stack up to and including the landing screen; otherwise it passes EWA eligibility
 * to onFinishedOnboarding.
 */
package com.telmedor.money.pay.tracker.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.banking.analytics.spendingOnboarding.SpendingOnboardingEventPackage
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute
import com.telmedor.money.banking.success.view.screens.SuccessScreen
import com.telmedor.money.banking.success.view.components.SuccessItemRes

@Composable
internal fun ColumnScope.SpendingOnboardingSuccessContent(
    launchClairOnComplete: Boolean,
    isEWAEligible: Boolean,
    successItems: List<SuccessItemRes>,
    eventTracking: SpendingOnboardingEventPackage,
    launchClairMaybe: (clairWidgetUrl: String?, entryPoint: ClairEntryPoint) -> Unit,
    clairWidgetUrl: State<String?>,
    navController: NavHostController,
    onDone: () -> Unit,
    onFinishedOnboarding: (Boolean) -> Unit,
) {
    // The empty handler consumes system back presses, so back does nothing on this screen.
    BackHandler {
        // disable back entirely
    }

    // Passed to SuccessScreen; it is also true when the user is EWA-eligible and the consolidated
    // ODP flag is off, while the completion callback branches only on launchClairOnComplete.
    val shouldRedirectToClair =
        launchClairOnComplete || (isEWAEligible && WalletFeatureFlags.FLAG_ODP_CONSOLIDATED.isActive().not())

    SuccessScreen(
        successItems,
        shouldRedirectToClair,
        eventTracking.successScreenEvents,
        {
            when (launchClairOnComplete) {
                true -> {
                    launchClairMaybe(
                        clairWidgetUrl.value,
                        ClairEntryPoint.GSA_ONBOARDING_COMPLETE,
                    )
                    // popBackStack returns false when the landing screen is not on the stack, and
                    // only then is onDone called.
                    if (!navController.popBackStack(SpendingOnboardingRoute.OnboardingLandingScreen, inclusive = true)) {
                        onDone()
                    }
                }
                false -> onFinishedOnboarding(isEWAEligible)
            }
        },
    )
}
