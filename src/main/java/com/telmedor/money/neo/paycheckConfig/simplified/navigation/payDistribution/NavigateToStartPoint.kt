/*
 * Picks the first pay distribution screen once wallet accounts, Plaid info and the attach variant
 * have loaded. It then reads the last destination choice and asks the view model for a start point
 * transition. It either opens the add-external-bank route or hands off to
 * determineNextRouteAndNavigate with the spending-account flag. Both paths pop the start point
 * route.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import androidx.navigation.NavHostController
import com.telmedor.money.neo.paycheckConfig.simplified.viewModel.PaycheckDestinationSelection
import com.telmedor.money.neo.paycheckConfig.simplified.viewModel.PaycheckSetupNavigationViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun navigateToStartPoint(
    viewModel: PayDistributionNavigationViewModel,
    paycheckSetupViewModel: PaycheckSetupNavigationViewModel,
    navController: NavHostController,
    currentRoute: PayDistributionRoute.DetermineStartPoint,
    onDistributionComplete: () -> Unit
) {
    // Suspends until accounts, Plaid info and the experiment variant have all loaded.
    combine(
        viewModel.walletBankAccounts,
        viewModel.memberPaymentMethodPlaidInfo,
        paycheckSetupViewModel.ddAttachVariant
    ) { walletBankAccounts, plaidInfo, ddAttachVariant ->
        if (walletBankAccounts != null && plaidInfo != null && ddAttachVariant != null) {
            // Unit only marks that all three values are present; null emissions are dropped by
            // filterNotNull, so first() keeps waiting.
            Unit
        } else {
            null
        }
    }.filterNotNull().first().let {
        val isDestinationExternal = paycheckSetupViewModel.lastDestinationSelected.value ==
            PaycheckDestinationSelection.EXTERNAL_ACCOUNT

        // The variant was non-null when the wait above completed, so !! reads that loaded value.
        when (val transition = viewModel.resolveStartPointTransition(
            paycheckSetupViewModel.ddAttachVariant.value!!,
            isDestinationExternal
        )) {
            is PayDistributionNavigationViewModel.StartPointTransition.GoToAddExternalBank -> {
                val route = addExternalBankRoute(
                    viewModel.memberPaymentMethodPlaidInfo.value
                )

                // Setting inclusive to true also removes the start point itself, so Back skips
                // this routing step.
                navController.navigate(route) {
                    popUpTo(currentRoute) {
                        inclusive = true
                    }
                }
            }

            is PayDistributionNavigationViewModel.StartPointTransition.GoToNext -> {
                // Carries the transition's spending-account flag into the route used for the next
                // decision.
                val nextRoute = currentRoute.copy(
                    hasSpendingAccount = transition.hasSpendingAccount
                )

                determineNextRouteAndNavigate(
                    viewModel = viewModel,
                    paycheckSetupViewModel = paycheckSetupViewModel,
                    onDistributionComplete = onDistributionComplete,
                    navController = navController,
                    currentRoute = nextRoute
                ) {
                    popUpTo(currentRoute) {
                        inclusive = true
                    }
                }
            }
        }
    }
}
