package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.telmedor.money.neo.paycheckConfig.simplified.viewModel.PaycheckSetupNavigationViewModel
import com.telmedor.plaid.view.addbankaccount.navigation.AddBankAccountOptionSelectionNavigation

/**
 * Handles post-Plaid navigation intent.
 *
 * After Plaid bank account linking completes, this effect determines the next route:
 * - NavigateAfterSuccess: Calculates and navigates to the next route
 * - None: No navigation action needed
 *
 * @param viewModel Pay distribution navigation ViewModel
 * @param postPlaidIntentDelegate State delegate to read post-Plaid intent
 * @param currentRoute Current screen route with setup metadata
 * @param paycheckSetupViewModel Main paycheck setup ViewModel
 * @param onDistributionComplete Callback to exit navigation flow
 * @param navController Navigation controller for screen transitions
 *
 * @see determineNextRouteAndNavigate for navigation logic
 */
suspend fun postPlaidIntentEffect(
    viewModel: PayDistributionNavigationViewModel,
    postPlaidIntentDelegate: State<PayDistributionNavigationViewModel.PostPlaidIntent>,
    currentRoute: PayDistributionRoute.AddBankAccountOptionSelection,
    paycheckSetupViewModel: PaycheckSetupNavigationViewModel,
    onDistributionComplete: () -> Unit,
    navController: NavHostController,
) {
    val intent = postPlaidIntentDelegate.value
    when (intent) {
        PayDistributionNavigationViewModel.PostPlaidIntent.NavigateAfterSuccess -> {
            // The finally block also runs when the fetch throws or the coroutine is cancelled
            // mid-fetch. The intent is cleared and then the exception continues to propagate.
            try {
                // Navigation happens only when fetching eligible accounts succeeds. On failure the
                // user stays on this screen with the intent already consumed.
                viewModel.fetchPaymentEligibleAccounts().onSuccess {
                    // A copy of the route with the after-link-success destination is passed, so
                    // the next route is chosen as for a completed Plaid link. currentRoute itself
                    // is not changed.
                    determineNextRouteAndNavigate(
                        viewModel,
                        paycheckSetupViewModel,
                        onDistributionComplete,
                        navController,
                        currentRoute.copy(
                            destination = AddBankAccountOptionSelectionNavigation.AfterPlaidLinkSucceed.destination,
                        ),
                    )
                }
            } finally {
                // Always consume the intent, even if fetch fails
                viewModel.consumePostPlaidIntent()
            }
        }
        PayDistributionNavigationViewModel.PostPlaidIntent.None -> {
            // No action needed
        }
    }
}
