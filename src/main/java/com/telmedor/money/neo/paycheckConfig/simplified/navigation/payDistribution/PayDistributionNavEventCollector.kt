/*
 * Routes each add-bank-account navigation event. A manual verify event refreshes payment-eligible
 * accounts, then chooses and navigates to the next route. A Plaid launch event first requests a
 * step-up challenge, whose callback opens Plaid Link. All other events, including a successful
 * Plaid link, only get a debug log.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.navigation.NavHostController
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.neo.paycheckConfig.simplified.StepUpCallback
import com.telmedor.money.neo.paycheckConfig.simplified.viewModel.PaycheckSetupNavigationViewModel
import com.telmedor.plaid.view.addbankaccount.navigation.AddBankAccountOptionSelectionNavigation
import com.plaid.link.PlaidHandler
import com.plaid.link.result.LinkResult
import kotlinx.coroutines.flow.FlowCollector

internal class PayDistributionNavEventCollector(
  private val viewModel: PayDistributionNavigationViewModel,
  private val currentRoute: PayDistributionRoute.AddBankAccountOptionSelection,
  private val presentStepUpChallenge: (StepUpCallback) -> Unit,
  private val paycheckSetupViewModel: PaycheckSetupNavigationViewModel,
  private val plaidLauncher: ManagedActivityResultLauncher<PlaidHandler, LinkResult>,
  private val context: Context,
  private val onDistributionComplete: () -> Unit,
  private val navController: NavHostController,
) : FlowCollector<AddBankAccountOptionSelectionNavigation> {
  /**
   * Events are handled one at a time in emission order.
   */
  override suspend fun emit(navigation: AddBankAccountOptionSelectionNavigation) {
    Log.d("SharedFlow navigation event: $navigation")
    when (navigation) {
      AddBankAccountOptionSelectionNavigation.LaunchManualVerify -> {
        // Accounts are requested before the next route is determined, and that step receives the
        // same view model.
        viewModel.getPaymentEligibleAccounts()
        // Passes a copy of the current route holding the event's destination, so the collector's
        // own route is left unchanged.
        determineNextRouteAndNavigate(
          viewModel,
          paycheckSetupViewModel,
          onDistributionComplete,
          navController,
          currentRoute.copy(destination = navigation.destination),
        )
      }
      AddBankAccountOptionSelectionNavigation.AfterPlaidLinkSucceed -> Unit
      is AddBankAccountOptionSelectionNavigation.LaunchPlaid -> {
        // Plaid is not launched here; the step-up callback does that, using this route's token and
        // view model.
        presentStepUpChallenge(
          PlaidStepUpCallback(
            plaidLauncher,
            context,
            currentRoute,
            viewModel,
          ),
        )
      }
      else -> Unit
    }
  }
}
