/*
 * Connects the spending onboarding social upsell screen to navigation and its callbacks. The
 * primary button navigates to the personal details confirmation route. The secondary button passes
 * the current Clair widget URL to launchClairMaybe, then calls onSetupLater and calls onDone only
 * when onSetupLater returns false.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.telmedor.money.banking.analytics.spendingOnboarding.SpendingOnboardingEventPackage
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.common.view.screen.SpendingSocialUpsellScreen
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute

@Composable
fun ColumnScope.SpendingSocialUpsellRoute(
    eventTracking: SpendingOnboardingEventPackage,
    navController: NavHostController,
    launchClairMaybe: (url: String?, entryPoint: ClairEntryPoint) -> Unit,
    clairWidgetUrl: State<String?>,
    onSetupLater: () -> Boolean,
    onDone: () -> Unit,
) {
    // Tracking uses only the landingScreenEvents part of the event package. clairWidgetUrl is read
    // when the button is clicked, so the latest value is sent, and it may be null.
    SpendingSocialUpsellScreen(
        eventTracking = eventTracking.landingScreenEvents,
        onPrimaryButtonClick = {
            navController.navigate(SpendingOnboardingRoute.PersonalDetailsConfirmation)
        },
        onSecondaryButtonClick = {
            launchClairMaybe(
                clairWidgetUrl.value,
                ClairEntryPoint.GSA_ONBOARDING_INCOMPLETE,
            )
            if (!onSetupLater()) {
                // Reached only when onSetupLater returns false. A true result skips onDone.
                onDone.invoke()
            }
        }
    )
}
