/*
 * Wraps one dashboard view model call as a plain () -> Unit, so it can be passed where a
 * no-argument callback is expected.
 */
package com.telmedor.money.banking.dashboard.navigation.view

import com.telmedor.money.banking.dashboard.vm.WalletDashboardScreenViewModel

/**
 * Forwards to [WalletDashboardScreenViewModel.onLifeAfterGustoSurfaceShown].
 */
internal class LifeAfterGustoSurfaceShownReference(
    private val viewModel: WalletDashboardScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onLifeAfterGustoSurfaceShown()
    }
}
