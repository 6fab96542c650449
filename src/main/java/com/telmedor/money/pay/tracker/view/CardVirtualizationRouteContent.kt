/*
 * Renders the add-to-wallet step of spending onboarding as a navigation destination: invoking an
 * instance reads the route arguments, wraps the screen in the themed onboarding scaffold and wires
 * its two buttons. The add button starts CardVirtualizationActivity for the route's debit card,
 * and results go to CardVirtualizationResultHandler. The later button skips ahead to the direct
 * deposit subgraph. The constructor's callbacks and view model pass through unchanged to the
 * scaffold.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.telmedor.money.banking.R
import com.telmedor.money.banking.analytics.spendingOnboarding.SpendingOnboardingEventPackage
import com.telmedor.money.banking.cardVirtualization.view.screen.AddToGoogleWallet
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.navigation.view.ThemedSpendingOnboardingRoute
import com.telmedor.money.virtualcard.view.CardVirtualizationActivity
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.rememberActivityLauncher

internal class CardVirtualizationRouteContent(
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val ewaOnboardingViewModel: EarnedWageAccessOnboardingViewModel,
    private val launchClairMaybe: (String?, ClairEntryPoint) -> Unit,
    private val eventTracking: SpendingOnboardingEventPackage,
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Typed route arguments: debitCardId feeds the activity launch below, and
        // expectedDebitCardArrival goes straight to the screen.
        val route = backStackEntry.toRoute<SpendingOnboardingRoute.CardVirtualization>()

        // Created during composition so the click lambda below only has to call launch; results
        // from the activity are handed to the handler, which is given navController.
        val launcher = rememberActivityLauncher(
            cls = CardVirtualizationActivity::class.java,
            callback = CardVirtualizationResultHandler(navController)
        )
        ThemedSpendingOnboardingRoute(
            navController = navController,
            onDone = onDone,
            ewaOnboardingViewModel = ewaOnboardingViewModel,
            launchClairMaybe = launchClairMaybe,
            showBack = false,
            title = stringResource(R.string.spending_onboarding_nav_title_add_to_wallet_screen),
        ) {
            AddToGoogleWallet(
                expectedDebitCardArrival = route.expectedDebitCardArrival,
                eventTracking = eventTracking.addToWalletScreenEvents,
                onAddToGoogleWalletPressed = {
                    launcher.launch(
                        navController.context,
                        CardVirtualizationActivity.createParameterProvider(route.debitCardId)
                    )
                },
                onLaterPressed = {
                    navController.navigate(SpendingOnboardingRoute.DirectDepositSubgraph) {
                        // With inclusive set, the landing screen and every entry above it are
                        // popped before the direct deposit subgraph is pushed, so Back from there
                        // does not lead into these onboarding screens again.
                        popUpTo(SpendingOnboardingRoute.OnboardingLandingScreen) {
                            inclusive = true
                        }
                    }
                }
            )
        }
    }
}
