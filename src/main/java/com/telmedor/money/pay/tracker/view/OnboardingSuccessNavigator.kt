package com.telmedor.money.pay.tracker.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel
import com.telmedor.money.banking.view.OnboardingSuccessData

/**
 * Decides the exit route from the success screen: CardVirtualization when both a
 * debit card id and an estimated card arrival are known, DirectDepositSubgraph
 * otherwise. With FLAG_ODP_CONSOLIDATED active the route is stored as the pending
 * route (if none is set yet) instead of being navigated to.
 */
internal class OnboardingSuccessNavigator(
    private val onboardingViewModel: SpendingOnboardingFlowViewModel,
    private val navController: NavHostController,
    private val pendingNextRoute: MutableState<SpendingOnboardingRoute?>,
) : (OnboardingSuccessData?) -> Unit {
    override fun invoke(successData: OnboardingSuccessData?) {
        val completion = onboardingViewModel.estimatedCardArrival
        val debitCardId = successData?.debitCardId
        // Both values are needed; null successData, a missing card id or a missing arrival
        // estimate falls back to DirectDepositSubgraph.
        val routeToDirectDeposit: SpendingOnboardingRoute = if (debitCardId != null && completion != null) {
            SpendingOnboardingRoute.CardVirtualization(
                debitCardId,
                completion,
            )
        } else {
            SpendingOnboardingRoute.DirectDepositSubgraph
        }
        if (WalletFeatureFlags.FLAG_ODP_CONSOLIDATED.isActive()) {
            // A route already pending wins and later successes do not overwrite it.
            if (pendingNextRoute.value == null) {
                pendingNextRoute.value = routeToDirectDeposit
            }
            // While the flag is on, nothing navigates here; PendingRouteHandler consumes the
            // stored route.
            return
        }
        navController.navigate(routeToDirectDeposit, CardLandingPopUpOptions)
    }
}
