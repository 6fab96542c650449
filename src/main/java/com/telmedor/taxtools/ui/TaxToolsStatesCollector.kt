/*
 * Suspends until the view model's tax tools state request returns, ignoring any value it yields.
 */
package com.telmedor.taxtools.ui

import com.telmedor.taxtools.vm.TaxToolsViewModel

internal suspend fun collectTaxToolsStates(viewModel: TaxToolsViewModel) {
    viewModel.getTaxToolsStates()
}
