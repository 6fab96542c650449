package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import com.telmedor.money.neo.paycheckConfig.simplified.StepUpCallback
import com.telmedor.money.neo.paycheckConfig.simplified.viewModel.PaycheckSetupNavigationViewModel
import com.plaid.link.PlaidHandler
import com.plaid.link.result.LinkResult

/**
 * Collects navigation events from the pay distribution navigation view model and routes them appropriately.
 *
 * @param lifecycleOwner The lifecycle owner.
 * @param viewModel The pay distribution navigation view model.
 * @param currentRoute The current route.
 * @param presentStepUpChallenge Callback to trigger step-up challenge.
 * @param paycheckSetupViewModel The paycheck setup navigation view model.
 * @param plaidLauncher The Plaid launcher.
 * @param context The context.
 * @param onDistributionComplete Callback when distribution is complete.
 * @param navController The navigation controller.
 */
internal suspend fun collectNavigationEvents(
  lifecycleOwner: LifecycleOwner,
  viewModel: PayDistributionNavigationViewModel,
  currentRoute: PayDistributionRoute.AddBankAccountOptionSelection,
  presentStepUpChallenge: (StepUpCallback) -> Unit,
  paycheckSetupViewModel: PaycheckSetupNavigationViewModel,
  plaidLauncher: ManagedActivityResultLauncher<PlaidHandler, LinkResult>,
  context: Context,
  onDistributionComplete: () -> Unit,
  navController: NavHostController,
) {
  // Collection runs only while the lifecycle is at least STARTED. It is cancelled on stop and
  // restarted on the next start, and this call suspends until the lifecycle is destroyed.
  lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    // A fresh collector is built on each restart, but it captures the same route, launcher and
    // context as before.
    viewModel.addBankAccountScreenNavigationEvents.collect(
      PayDistributionNavEventCollector(
        viewModel,
        currentRoute,
        presentStepUpChallenge,
        paycheckSetupViewModel,
        plaidLauncher,
        context,
        onDistributionComplete,
        navController,
      ),
    )
  }
}
