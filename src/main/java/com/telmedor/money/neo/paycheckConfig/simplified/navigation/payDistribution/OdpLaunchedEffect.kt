package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import androidx.compose.runtime.State
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.neo.paycheckConfig.simplified.viewModel.PaycheckSetupNavigationViewModel

/**
 * Handles the ODP launched side effect.
 *
 * When the ODP onboarding has been launched, this effect:
 * 1. Hides the toolbar
 * 2. Resets the ODP launched flag
 * 3. Exits the distribution flow
 *
 * @param scaffold Scaffold view model for toolbar management
 * @param paycheckSetupViewModel Main paycheck setup ViewModel
 * @param onDistributionComplete Callback to exit navigation flow
 * @param odpLaunchedDelegate State delegate to read ODP launched flag
 */
suspend fun odpLaunchedEffect(
    scaffold: GustoScaffoldViewModel,
    paycheckSetupViewModel: PaycheckSetupNavigationViewModel,
    onDistributionComplete: () -> Unit,
    odpLaunchedDelegate: State<Boolean>,
) {
    // The flag is read once per run. When it is false nothing happens, so the toolbar and flow are
    // only changed after the launch flag is set.
    val odpLaunched = odpLaunchedDelegate.value
    if (odpLaunched) {
        scaffold.updateToolbar { it.copy(visible = false) }
        // The flag is reset before leaving the flow. Without the reset, a later run would still
        // read true and repeat all three steps.
        paycheckSetupViewModel.resetODPOnboardingLaunched()
        onDistributionComplete()
    }
}
