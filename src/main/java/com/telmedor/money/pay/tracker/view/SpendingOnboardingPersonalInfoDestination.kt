/*
 * Renders the personal info step of spending onboarding as a navigation destination, wrapping
 * PersonalDetailsConfirmationContent in the themed onboarding route with a localized title. Every
 * dependency arrives through the constructor, so the composable body only forwards them.
 * navController, onDone, the earned wage access view model and launchClairMaybe go to the themed
 * wrapper. modifier, eventTracking, onboardingViewModel and navController go to the inner content.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.telmedor.money.banking.R
import com.telmedor.money.banking.analytics.spendingOnboarding.SpendingOnboardingEventPackage
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.spending.navigation.view.ThemedSpendingOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

/** Personal info screen from onboarding. */
internal class SpendingOnboardingPersonalInfoDestination(
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val ewaOnboardingViewModel: EarnedWageAccessOnboardingViewModel,
    private val launchClairMaybe: (String?, ClairEntryPoint) -> Unit,
    private val modifier: Modifier,
    private val eventTracking: SpendingOnboardingEventPackage,
    private val onboardingViewModel: SpendingOnboardingFlowViewModel,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * Matches the (AnimatedContentScope, NavBackStackEntry) content signature of a navigation
     * destination. Neither argument is used, since nothing here reads back stack arguments or
     * drives animation.
     */
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // The same navController is given to both the wrapper and the content, so navigation from
        // either one acts on a single back stack.
        ThemedSpendingOnboardingRoute(
            navController = navController,
            onDone = onDone,
            ewaOnboardingViewModel = ewaOnboardingViewModel,
            launchClairMaybe = launchClairMaybe,
            title = stringResource(R.string.spending_onboarding_nav_title_personal_info_screen),
            screenContent = {
                PersonalDetailsConfirmationContent(
                    modifier = modifier,
                    eventTracking = eventTracking,
                    onboardingViewModel = onboardingViewModel,
                    navController = navController,
                )
            },
        )
    }
}
