package com.telmedor.money.banking.onboarding.spending.navigation.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel
import com.telmedor.money.banking.view.OnboardingSuccessData

/**
 * Handles navigation when spending onboarding completes successfully. When the consolidated
 * flag is ON and no route is pending yet, the [SpendingOnboardingRoute.CardVirtualization]
 * (or [SpendingOnboardingRoute.DirectDepositSubgraph] fallback) is stored in
 * [pendingNextRouteDelegate] instead of navigating.
 *
 * When the flag is OFF, it navigates directly to card-virt (or the direct-deposit fallback)
 * with `popUpTo(OnboardingLandingScreen) { inclusive = true }`.
 */
class OnboardingSuccessHandler(
    private val onboardingViewModel: SpendingOnboardingFlowViewModel,
    private val navController: NavHostController,
    private val pendingNextRouteDelegate: MutableState<SpendingOnboardingRoute?>,
) : (OnboardingSuccessData?) -> Unit {

    override fun invoke(data: OnboardingSuccessData?) {
        val cardArrivalDate = onboardingViewModel.estimatedCardArrival
        val debitCardId = data?.debitCardId
        // Card virtualization needs both the card id and the arrival date. If either is null,
        // including when data is null, the route falls back to DirectDepositSubgraph.
        val successRoute = if (debitCardId != null && cardArrivalDate != null)
            SpendingOnboardingRoute.CardVirtualization(
                debitCardId,
                cardArrivalDate,
            )
        else SpendingOnboardingRoute.DirectDepositSubgraph

        // With the flag on, only the first success is stored. A later call while a route is
        // already pending does not overwrite it.
        if (
            WalletFeatureFlags.FLAG_ODP_CONSOLIDATED.isActive() &&
            pendingNextRouteDelegate.value == null
        ) {
            // Defer navigation; the pending route is committed later.
            pendingNextRouteDelegate.value = successRoute
            return
        }

        // With the flag on and a route already pending, this call does nothing at all.
        if (!WalletFeatureFlags.FLAG_ODP_CONSOLIDATED.isActive()) {
            navController.navigate(successRoute) {
                // Clears the landing screen and everything above it from the back stack.
                popUpTo(SpendingOnboardingRoute.OnboardingLandingScreen) { inclusive = true }
            }
        }
    }
}
