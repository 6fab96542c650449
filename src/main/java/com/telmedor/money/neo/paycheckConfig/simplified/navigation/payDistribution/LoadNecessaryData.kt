/*
 * Asks the pay distribution view model to fetch its needed data.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

internal fun loadNecessaryData(
    viewModel: PayDistributionNavigationViewModel
) {
    viewModel.getNecessaryData()
}
