/*
 * Builds the composable content for one spending-onboarding destination. The returned lambda runs
 * for a back stack entry. It wraps the confirmation screen in ThemedSpendingOnboardingRoute, which
 * receives the nav controller, the onDone callback, the earned-wage-access view model and the
 * launch callback unchanged.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.telmedor.money.banking.analytics.spendingOnboarding.SpendingOnboardingEventPackage
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.common.view.screen.PersonalDetailsConfirmationScreen
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

/**
 * Content of the personal-details destination: the confirmed occupation and phone are kept on the
 * flow view model, then the mailing-address subgraph opens.
 */
internal fun personalDetailsConfirmationContent(
    navController: NavHostController,
    onDone: () -> Unit,
    ewaOnboardingViewModel: EarnedWageAccessOnboardingViewModel,
    launchClairMaybe: (String?, ClairEntryPoint) -> Unit,
    modifier: Modifier,
    eventTracking: SpendingOnboardingEventPackage,
    onboardingViewModel: SpendingOnboardingFlowViewModel,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ThemedSpendingOnboardingRoute(
        navController = navController,
        onDone = onDone,
        ewaOnboardingViewModel = ewaOnboardingViewModel,
        launchClairMaybe = launchClairMaybe,
    ) {
        // The view model update runs before navigate, so the occupation and phone are stored
        // before the navigation request is made. The screen's analytics use only the
        // personalDetailsScreenEvents part of the event package.
        PersonalDetailsConfirmationScreen(
            modifier = modifier,
            eventTracking = eventTracking.personalDetailsScreenEvents,
            onConfirmClicked = { occupation, phone ->
                onboardingViewModel.applyConfirmedUserDetails(occupation, phone)
                navController.navigate(SpendingOnboardingRoute.MailingAddressSubgraph)
            },
        )
    }
}
