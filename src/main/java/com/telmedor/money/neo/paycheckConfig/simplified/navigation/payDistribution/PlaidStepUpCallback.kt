/*
 * Handles the step-up result for the Plaid path. On success it opens Plaid Link with the route's
 * link token. On failure it tells the view model the step-up was cancelled.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import com.telmedor.android.extensions.activity
import com.telmedor.money.neo.paycheckConfig.simplified.StepUpCallback
import com.telmedor.plaid.view.addbankaccount.action.AddBankOptionSelectionScreenUserAction
import com.plaid.link.Plaid
import com.plaid.link.PlaidHandler
import com.plaid.link.configuration.LinkTokenConfiguration
import com.plaid.link.result.LinkResult

internal class PlaidStepUpCallback(
  private val plaidLauncher: ManagedActivityResultLauncher<PlaidHandler, LinkResult>,
  private val context: Context,
  private val currentRoute: PayDistributionRoute.AddBankAccountOptionSelection,
  private val viewModel: PayDistributionNavigationViewModel,
) : StepUpCallback {
  override fun onSuccess() {
    // If the context does not resolve to an activity with an application, nothing is launched and
    // no failure is reported.
    context.activity?.application?.let { app ->
      plaidLauncher.launch(
        Plaid.create(
          app,
          LinkTokenConfiguration.Builder()
            .token(currentRoute.plaidToken)
            .build(),
        ),
      )
    }
  }

  override fun onFailure() {
    // StepUpCancelled is sent with false on every failure.
    viewModel.onAddBankOptionSelectionScreenUserAction(
      AddBankOptionSelectionScreenUserAction.StepUpCancelled(false),
    )
  }
}
