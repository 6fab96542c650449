/*
 * Draws the personal-details confirmation step of the external-account onboarding flow inside the
 * shared themed route frame, and sends the screen's appear and confirm events to analytics. On
 * confirm, the entered occupation and phone go into the spending onboarding view model first, and
 * the confirmed values are then read back from it. When both are present, they become the
 * arguments of the Terms & Agreements route. The write must happen before the read, because the
 * navigation arguments come only from the view model's state.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.ODPExternalAccountOnboardingStep
import com.telmedor.money.banking.onboarding.common.view.screen.PersonalDetailsConfirmationScreen
import com.telmedor.money.banking.onboarding.common.view.screen.PersonalDetailsConfirmationScreenEvents
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

/**
 * Renders the [ODPExternalAccountOnboardingRoute.PersonalDetails] route.
 */
internal class PersonalDetailsRouteComposable(
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onOnboardingDismissed: () -> Boolean,
    private val modifier: Modifier,
    private val spendingOnboardingViewModel: SpendingOnboardingFlowViewModel,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
) {
    /**
     * Neither scope nor backStackEntry is read in this body; all inputs come from the constructor.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The progress bar value comes from the PERSONAL_DETAILS step. Closing is handed to
        // onOnboardingDismissed, whose Boolean result the frame receives as customOnClose.
        ThemedExternalAccountOnboardingRouteScreen(
            progressFloat = ODPExternalAccountOnboardingStep.PERSONAL_DETAILS.getProgress(),
            navController = navController,
            onDone = onDone,
            customOnClose = onOnboardingDismissed,
        ) {
            PersonalDetailsConfirmationScreen(
                modifier = modifier,
                eventTracking =
                    object : PersonalDetailsConfirmationScreenEvents {
                        override fun onAppear() {
                            // Called whenever the screen reports that it has appeared, so a return
                            // to this step records another view.
                            analytics.viewConfirmDetailsScreen()
                        }

                        // Only the tap is recorded here; navigation happens separately in
                        // onConfirmClicked.
                        override fun tapConfirm() { analytics.tapPrimaryCTAConfirmDetailsScreen() }

                        // Field changes are not tracked; both callbacks are no-ops.
                        override fun onOccupationChanged() {}

                        override fun onPhoneChanged() {}
                    },
                onConfirmClicked = { occupation, phone ->
                    spendingOnboardingViewModel.applyConfirmedUserDetails(occupation, phone)
                    // Terms needs both phone and occupation; navigate only once both are confirmed.
                    val confirmedPhone = spendingOnboardingViewModel.confirmedPhoneNumber
                    val confirmedOccupation =
                        spendingOnboardingViewModel.confirmedOccupationCategory
                    if (confirmedPhone != null && confirmedOccupation != null) {
                        // The route carries the values read back from the view model, not the raw
                        // lambda arguments, so Terms receives exactly what
                        // applyConfirmedUserDetails stored. If either value is null, the tap
                        // leaves the user on this screen.
                        navController.navigate(
                            ODPExternalAccountOnboardingRoute.TermsAndAgreements(
                                confirmedPhone = confirmedPhone,
                                confirmedOccupation = confirmedOccupation,
                            ),
                        )
                    }
                },
            )
        }
    }
}
