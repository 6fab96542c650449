/*
 * Asks the view model to fetch the data it needs, passing true as the only argument.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import com.telmedor.money.neo.paycheckConfig.simplified.viewModel.PaycheckSetupNavigationViewModel

fun fetchNecessaryDataOnStart(viewModel: PaycheckSetupNavigationViewModel) {
    viewModel.fetchNecessaryData(true)
}
