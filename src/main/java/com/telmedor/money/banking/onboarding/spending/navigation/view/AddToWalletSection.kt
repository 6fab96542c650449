/*
 * Shows the add-to-Google-Wallet step of spending onboarding inside a column. It passes the
 * route's expected debit card arrival and the screen's events to AddToGoogleWallet, along with two
 * callback objects. onAddToGoogleWalletPressed gets a CardVirtualizationLaunch, and onLaterPressed
 * gets a NavigateToDirectDeposit. Both callbacks are remembered, so recomposition reuses the same
 * instances while their keys stay equal.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.telmedor.money.banking.analytics.spendingOnboarding.SpendingOnboardingEventPackage
import com.telmedor.money.banking.cardVirtualization.view.screen.AddToGoogleWallet
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute

/**
 * All four dependencies are fixed at construction, and each composition reads them without
 * changing them.
 */
@Suppress("LongParameterList")
internal class AddToWalletSection(
    private val route: SpendingOnboardingRoute.CardVirtualization,
    private val eventTracking: SpendingOnboardingEventPackage,
    private val cardVirtualizationLauncher: ManagedActivityResultLauncher<Bundle, ActivityResult>,
    private val navController: NavHostController,
) {
    /**
     * As a member extension on ColumnScope, this can only be invoked where a ColumnScope receiver
     * is in scope.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        AddToGoogleWallet(
            expectedDebitCardArrival = route.expectedDebitCardArrival,
            eventTracking = eventTracking.addToWalletScreenEvents,
            onAddToGoogleWalletPressed =
                remember(cardVirtualizationLauncher, navController, route) {
                    // Keyed on all three captured values, so a new launcher, controller or route
                    // yields a fresh callback. Otherwise the old instance is kept.
                    CardVirtualizationLaunch(
                        cardVirtualizationLauncher = cardVirtualizationLauncher,
                        navController = navController,
                        route = route,
                    )
                },
            onLaterPressed =
                remember(navController) {
                    // Only the controller is captured, so it is the only key.
                    NavigateToDirectDeposit(
                        navController = navController,
                    )
                },
        )
    }
}
