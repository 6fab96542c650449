/*
 * Renders the personal-details confirmation step inside the themed onboarding route screen, with
 * the progress value for that step. Appear and confirm events from the screen go to analytics,
 * while phone and occupation edits are ignored. On confirm, the remembered callback passes the
 * chosen occupation and phone to the spending onboarding view model, then reads the confirmed
 * values back from it. It navigates to the terms step only when both are non-null, so the route
 * carries the view model's values rather than the raw callback arguments.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.ODPExternalAccountOnboardingStep
import com.telmedor.money.banking.onboarding.common.view.screen.PersonalDetailsConfirmationScreen
import com.telmedor.money.banking.onboarding.common.view.screen.PersonalDetailsConfirmationScreenEvents
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

// Personal details confirmation step of the ODP external account onboarding.
internal class PersonalDetailsRouteContent(
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onOnboardingDismissed: () -> Boolean,
    private val modifier: Modifier,
    private val spendingOnboardingViewModel: SpendingOnboardingFlowViewModel,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
) {
    /**
     * The class is built once with its dependencies and then called like a function to draw this
     * step.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // The step enum gives the fraction shown by the route screen's progress indicator.
        val onboardingProgress = ODPExternalAccountOnboardingStep.PERSONAL_DETAILS.getProgress()
        ThemedExternalAccountOnboardingRouteScreen(
            progressFloat = onboardingProgress,
            navController = navController,
            onDone = onDone,
            customOnClose = onOnboardingDismissed,
        ) {
            // This object is not remembered, so a new instance is created on every recomposition
            // of the content block.
            val screenEvents = object : PersonalDetailsConfirmationScreenEvents {
                override fun onAppear() {
                    analytics.viewConfirmDetailsScreen()
                }

                override fun tapConfirm() {
                    analytics.tapPrimaryCTAConfirmDetailsScreen()
                }

                override fun onPhoneChanged() { // no-op
                }

                override fun onOccupationChanged() {
                    // no-op
                }
            }
            // Keying on the view model and nav controller keeps the same lambda instance across
            // recompositions and rebuilds it only when either one changes.
            val onConfirmed = remember(spendingOnboardingViewModel, navController) {
                // Applies the confirmed occupation and phone, then moves on to the terms step once
                // both are set.
                { occupationCategory: OccupationCategory, phoneNumber: String ->
                    spendingOnboardingViewModel.applyConfirmedUserDetails(occupationCategory, phoneNumber)
                    // These values are read back after applying, so if either is still null the
                    // user stays on this screen and nothing is navigated.
                    val phone = spendingOnboardingViewModel.confirmedPhoneNumber
                    val occupation = spendingOnboardingViewModel.confirmedOccupationCategory
                    if (phone != null && occupation != null) {
                        navController.navigate(ODPExternalAccountOnboardingRoute.TermsAndAgreements(phone, occupation))
                    }
                }
            }
            // The screen calls back into the remembered lambda with the occupation and phone the
            // user confirmed.
            PersonalDetailsConfirmationScreen(
                modifier = modifier,
                eventTracking = screenEvents,
                onConfirmClicked = onConfirmed,
            )
        }
    }
}
