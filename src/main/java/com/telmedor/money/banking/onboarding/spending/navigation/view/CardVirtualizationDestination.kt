/*
 * Renders the add-to-wallet step of spending onboarding as a navigation destination. The
 * composable reads its typed route from the back stack entry and registers a launcher for the card
 * virtualization activity. It passes both, with the tracking package and nav controller, to
 * AddToWalletSection inside the themed onboarding frame. The activity's result comes back through
 * the launcher's callback, which decides whether the flow moves forward.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.telmedor.money.banking.R
import com.telmedor.money.banking.analytics.spendingOnboarding.SpendingOnboardingEventPackage
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute
import com.telmedor.money.virtualcard.view.CardVirtualizationActivity
import com.telmedor.ui.lifecycle.rememberActivityLauncher
import timber.log.Timber

/**
 * Holds the navigation, completion, earned wage access and tracking dependencies that invoke
 * passes on, and keeps no state of its own between compositions.
 */
internal class CardVirtualizationDestination(
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val ewaOnboardingViewModel: EarnedWageAccessOnboardingViewModel,
    private val launchClairMaybe: (clairUrl: String?, entryPoint: ClairEntryPoint) -> Unit,
    private val eventTracking: SpendingOnboardingEventPackage
) {

    /**
     * As an extension invoke, this can only be called inside an AnimatedContentScope, which
     * supplies the back stack entry for this route.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(
        backStackEntry: NavBackStackEntry
    ) {
        // Only RESULT_OK moves on to the direct deposit subgraph, with the onboarding screens popped
        // as on the later path. Any other result code keeps the user on this screen and is only
        // logged.
        val kycResultActivityLauncher = rememberActivityLauncher(CardVirtualizationActivity::class.java) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                navController.navigate(SpendingOnboardingRoute.DirectDepositSubgraph, PopUpToLandingOptions)
            } else {
                Timber.d("Card virtualization cancelled or failed")
            }
        }
        // Decodes the CardVirtualization route from the entry's arguments and hands it to the
        // section unchanged.
        val cardVirtualizationRoute = backStackEntry.toRoute<SpendingOnboardingRoute.CardVirtualization>()

        // The themed frame receives the done and Clair callbacks and the earned wage access view
        // model, and takes its title from the add-to-wallet string resource.
        ThemedSpendingOnboardingRoute(
            navController = navController,
            onDone = onDone,
            ewaOnboardingViewModel = ewaOnboardingViewModel,
            launchClairMaybe = launchClairMaybe,
            title = stringResource(R.string.spending_onboarding_nav_title_add_to_wallet_screen)
        ) {
            // with makes the section the receiver, so its own invoke runs as this frame's content.
            with(
                AddToWalletSection(
                    cardVirtualizationRoute,
                    eventTracking,
                    kycResultActivityLauncher,
                    navController,
                )
            ) { invoke() }
        }
    }
}
